/*
 * Once the engine's own onCreate has run, binds this activity to GoogleAds.inst() and then has it
 * initialise the ads.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.demo.google.ads.GoogleAds;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleAds.inst().bindActivity(this);
        GoogleAds.inst().initAds();
    }
}
