// Stand-in for the Adjust SDK, an ad service client not rebuilt here.
package com.adjust.sdk;

public class AdjustEventSuccess {
}
