package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity. There is no renderer here, so there is no GL
 * thread either: runOnGLThread runs the runnable on the calling thread.
 */
public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues it for the GL thread instead.
        runnable.run();
    }
}
