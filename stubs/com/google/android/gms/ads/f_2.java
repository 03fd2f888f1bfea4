package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size, in dp.
 */
public class f_2 {

    final int a;
    final int b;

    private f_2(int width, int height) {
        a = width;
        b = height;
    }

    /**
     * Anchored adaptive banner size: the width as given, the height 15% of the screen's height,
     * kept between 50 and 90 dp.
     */
    public static f_2 a(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new f_2(widthDp, Math.max(50, Math.min(90, screenHeightDp * 15 / 100)));
    }
}
