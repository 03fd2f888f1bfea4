/*
 * Robolectric tests that start AppActivity, whose onCreate binds and initialises GoogleAds, and
 * then make the static show calls the game's script would make. Ads here load in tasks posted to
 * the main looper. Each test therefore idles or steps the looper to decide whether an ad has
 * loaded before it is shown. Results are read back from GoogleAds' static fields, from the log,
 * where the bridge writes each script it is given, and from the banner view in the activity's
 * content.
 */
package com.demo.google.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.h_2;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad jobs, through AppActivity as the program starts it and the calls the game's script makes.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

    /**
     * The log tag under which the bridge writes each script, so logged(BRIDGE, ...) sees what the
     * script was told.
     */
    private static final String BRIDGE = "Cocos2dxJavascriptJavaBridge";

    private AppActivity activity;

    @Before
    public void start() {
        // Echoes log lines to standard output while tests run; logged() reads them from ShadowLog
        // either way.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private h_2 banner() {
        for (int i = 0; i < content().getChildCount(); i++) {
            View child = content().getChildAt(i);
            if (child instanceof h_2) {
                return (h_2) child;
            }
        }
        // Throws rather than returning null, so a missing banner fails the test here.
        throw new AssertionError("no banner in the activity's content");
    }

    @Test
    public void startBindsAndLoadsTheAds() {
        shadowOf(getMainLooper()).idle();
        assertSame(activity, GoogleAds.view);
        assertTrue(logged("googleAds", "广告初始化成功"));
        // The rewarded ad's load task ran during the idle above, so it reports loaded.
        assertTrue(GoogleAds.rewardAd.rewardedAd.a());
        assertTrue(logged("Google RewardAd Load", "success"));
        assertTrue(GoogleAds.interAd != null && GoogleAds.bannerAd != null);
        assertTrue(content().getWidth() > 0);
        assertEquals(content().getWidth(), banner().getWidth());
    }

    @Test
    public void showBannerLoadsItAboveTheScreenBottom() {
        h_2 banner = banner();
        // Nothing has loaded yet, so there is no background; a loaded banner gets a solid colour.
        assertEquals(null, banner.getBackground());
        GoogleAds.showBanner();
        shadowOf(getMainLooper()).idle();
        assertTrue(banner.getBackground() instanceof ColorDrawable);
        assertTrue(banner.getHeight() > 0);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Y must equal screen height minus banner height, so the banner's bottom meets the
        // screen's bottom; for example, a 1920-pixel screen and a 90-pixel banner give 1830.
        assertEquals(screenHeight - banner.getHeight(), banner.getY(), 0f);
    }

    @Test
    public void showInterShowsOnlyALoadedOneThenMakesAFreshOne() {
        shadowOf(getMainLooper()).idle();
        InterAd shown = GoogleAds.interAd;
        GoogleAds.showInter();
        InterAd fresh = GoogleAds.interAd;
        assertNotSame(shown, fresh);
        // not loaded yet: nothing happens
        GoogleAds.showInter();
        assertSame(fresh, GoogleAds.interAd);
        shadowOf(getMainLooper()).idle();
        GoogleAds.showInter();
        assertNotSame(fresh, GoogleAds.interAd);
    }

    @Test
    public void aFailedInterstitialLoadMakesAFreshOne() {
        String id = GoogleAds.AdId[2];
        // An empty interstitial id makes the next load fail.
        GoogleAds.AdId[2] = "";
        try {
            shadowOf(getMainLooper()).idle();
            GoogleAds.inst().initInter();
            InterAd failing = GoogleAds.interAd;
            // Runs only the next posted task, the load that initInter posted, so its failure
            // handling is seen before any later load runs.
            shadowOf(getMainLooper()).runOneTask();
            assertNotSame(failing, GoogleAds.interAd);
        } finally {
            // AdId is static, so the real id is restored even if an assertion fails, for the rest
            // of this test and for later ones.
            GoogleAds.AdId[2] = id;
        }
        shadowOf(getMainLooper()).idle();
        InterAd loaded = GoogleAds.interAd;
        GoogleAds.showInter();
        assertNotSame(loaded, GoogleAds.interAd);
    }

    @Test
    public void showVideoTellsTheScriptItEndedAndLoadsAFreshOne() {
        shadowOf(getMainLooper()).idle();
        RewardAd shown = GoogleAds.rewardAd;
        GoogleAds.showVideo();
        assertTrue(logged("RewardAd", "Earned"));
        assertTrue(logged(BRIDGE, "closeVideo({isEnded: 'true'})"));
        assertNotSame(shown, GoogleAds.rewardAd);
        shadowOf(getMainLooper()).idle();
        assertTrue(GoogleAds.rewardAd.rewardedAd.a());
    }

    @Test
    public void aVideoThatFailsToShowTellsTheScriptItDidNotEnd() {
        shadowOf(getMainLooper()).idle();
        RewardAd failing = GoogleAds.rewardAd;
        // A finishing activity makes the show fail, so the script is told the video did not end.
        activity.finish();
        GoogleAds.showVideo();
        assertTrue(logged(BRIDGE, "closeVideo({isEnded: 'false'})"));
        assertFalse(logged(BRIDGE, "closeVideo({isEnded: 'true'})"));
        assertNotSame(failing, GoogleAds.rewardAd);
    }

    @Test
    public void aVideoNotLoadedYetSendsNothingAndLoadsAFreshOne() {
        // Shown without idling first, so this rewarded ad has not loaded yet.
        GoogleAds.inst().initVideo();
        RewardAd loading = GoogleAds.rewardAd;
        GoogleAds.showVideo();
        assertTrue(logged("TAG", "The rewarded ad wasn't loaded yet."));
        assertTrue(ShadowLog.getLogsForTag(BRIDGE).isEmpty());
        assertNotSame(loading, GoogleAds.rewardAd);
        shadowOf(getMainLooper()).idle();
        assertTrue(GoogleAds.rewardAd.rewardedAd.a());
    }
}
