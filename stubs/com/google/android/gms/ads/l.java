package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. There is no viewer here: showing a loaded
 * ad reports it opened and then closed, and an ad shows once.
 */
public class l {

    /** Load error: the request had no unit id. */
    static final int NO_UNIT_ID = 1;

    private String a;
    private c_2 b;
    private boolean c;

    public l(Context context) {
    }

    public void a(String id) {
        a = id;
    }

    public void a(c_2 listener) {
        b = listener;
    }

    /**
     * Loads later on the main looper: it succeeds with a unit id and fails without one.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c = !TextUtils.isEmpty(a);
            if (c) {
                b.a();
            } else {
                b.a(NO_UNIT_ID);
            }
        });
    }

    public boolean a() {
        return c;
    }

    /**
     * Does nothing unless an ad is loaded and not shown yet.
     */
    public void b() {
        if (!c) {
            return;
        }
        c = false;
        // Opened and closed are reported before b() returns; the SDK reports closed only when the
        // user dismisses the ad.
        b.b();
        b.e();
    }
}
