/*
 * Creates an l instance with the given id, attaches a listener and issues a request at once. The
 * listener's a(int) and e() both replace GoogleAds.interAd with a new InterAd, which loads again.
 */
package com.demo.google.ads;

import android.app.Activity;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.l;

public class InterAd {

    private l interstitialAd = null;
    private Activity _view = null;

    public InterAd(Activity view, String id) {
        _view = view;
        interstitialAd = new l(view);
        interstitialAd.a(id);
        interstitialAd.a(new c_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(int errorCode) {
                // 重新创建插屏广告
                GoogleAds.inst().initInter();
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
                // 重新创建插屏广告
                GoogleAds.inst().initInter();
            }
        });

        interstitialAd.a(new e_2.a().a());

    }

    public void show() {
        GoogleAds.inst();
        GoogleAds.view.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Shows only when a() reports true; otherwise nothing happens, and no new load is
                // started here.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }

            }
        });
    }

}
