// Stand-in for the Cocos2d-x engine's script bridge, which is not rebuilt here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /** Logs the script instead of running it, there being no script engine here. */
    public static int evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
        return 0;
    }
}
