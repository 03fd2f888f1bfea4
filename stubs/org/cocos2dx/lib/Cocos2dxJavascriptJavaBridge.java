package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's bridge to the game's script. There is no script engine
 * here, so evalString logs the script it is given.
 */
public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Cocos2d-x evaluates the string as script instead.
        Log.d(TAG, value);
    }
}
