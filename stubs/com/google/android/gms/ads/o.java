package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b;
import com.google.android.gms.ads.e.c;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point. There is no ad service to start, so
 * initialising only reports its status to the listener.
 */
public class o {

    public static void a(Context context, c listener) {
        // Reported at once here; the SDK reports later.
        listener.a(new b());
    }
}
