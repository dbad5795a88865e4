package com.rummy;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JavaFun {
    /** The tracker name of the install, as Adjust attributed it. */
    public static String organic;

    /** Hands the tracker name to the game's script function of the same name. */
    public static void JA_callCocosAdjust(String trackerName) {
        Cocos2dxJavascriptJavaBridge.evalString("JA_callCocosAdjust(\"" + trackerName + "\")");
    }
}
