/*
 * Wraps a b instance for the given id and starts a load in the constructor. show() runs on the UI
 * thread: if a() is true it shows with adCallback(), whose b() and a(int) hand off to
 * GoogleAds.success() and fail(). Otherwise it replaces the reward ad through initVideo. The load
 * callbacks only log.
 */
package com.demo.google.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h.a;
import com.google.android.gms.ads.h.b;
import com.google.android.gms.ads.h.c;
import com.google.android.gms.ads.h.d;

public class RewardAd {

    public b rewardedAd = null;
    private Activity _view = null;

    public RewardAd(Activity view, String adId) {
        _view = view;
        rewardedAd = new b(view, adId);
        load();
    }

    public c adCallback() {
        return new c() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
                // 视频广告关闭
                Log.d("RewardAd", "Close");
                GoogleAds.inst().success();
            }

            @Override
            public void a(int errorCode) {
                // 播放失败
                GoogleAds.inst().fail();
            }

            // Only logs; the game learns that the video ended through b() or a(int).
            @Override
            public void a(a rewardItem) {
                // 获得奖励
                Log.d("RewardAd", "Earned");

            }
        };
    }

    public void load() {
        rewardedAd.a(new e_2.a().a(),
                onLoadCallback());
    }

    public d onLoadCallback() {
        return new d() {
            @Override
            public void a() {
                Log.i("Google RewardAd Load", "success");
            }

            @Override
            public void a(int errorCode) {
                Log.i("Google RewardAd Load", "fail");
            }
        };
    }

    public void show() {
        GoogleAds.inst();
        GoogleAds.view.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (rewardedAd.a()) {
                    rewardedAd.a(_view, adCallback());
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                    GoogleAds.inst().initVideo();
                }

            }
        });
    }

}
