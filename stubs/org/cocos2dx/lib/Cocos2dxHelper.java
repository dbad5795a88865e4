// Stand-in for the Cocos2d-x engine, which is not rebuilt here.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    /** There is no GL thread here: runs the task on the calling thread. */
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
