// Stand-in for the Adjust SDK, an ad service client not rebuilt here.
package com.adjust.sdk;

public class Adjust {
    public static AdjustConfig config;
    public static boolean foreground;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        foreground = true;
    }

    public static void onPause() {
        foreground = false;
    }
}
