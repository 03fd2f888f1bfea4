package com.google.android.gms.ads.h;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.e_2;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad. There is no viewer here: showing a loaded
 * ad reports it opened, its reward and then closed, and an ad shows once.
 */
public class b {

    /** Load error: the ad has no unit id. */
    static final int NO_UNIT_ID = 1;
    /** Show error: no ad is loaded, or it has been shown. */
    static final int NOT_READY = 2;
    /** Show error: the activity is finishing. */
    static final int ACTIVITY_FINISHING = 3;

    private final String a;
    private boolean b;

    public b(Context context, String id) {
        a = id;
    }

    /**
     * Loads later on the main looper: it succeeds with a unit id and fails without one.
     */
    public void a(e_2 request, d callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b = !TextUtils.isEmpty(a);
            if (b) {
                callback.a();
            } else {
                callback.a(NO_UNIT_ID);
            }
        });
    }

    public boolean a() {
        return b;
    }

    public void a(Activity activity, c callback) {
        if (!b) {
            callback.a(NOT_READY);
        } else if (activity.isFinishing()) {
            callback.a(ACTIVITY_FINISHING);
        } else {
            b = false;
            // These run before the call returns; the SDK reports closed only once the user
            // dismisses the ad.
            callback.a();
            callback.a(new a());
            callback.b();
        }
    }
}
