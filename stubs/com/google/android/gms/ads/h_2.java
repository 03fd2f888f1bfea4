package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view. It measures to its ad size, and once an
 * ad has loaded it shows a plain solid placeholder in place of the ad.
 */
public class h_2 extends View {

    private f_2 a;
    private String b;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        a = size;
    }

    public void setAdUnitId(String id) {
        b = id;
    }

    /**
     * Loads later on the main looper; it fails, leaving the view empty, without a unit id.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(b)) {
                // Paints a fixed colour where the SDK's banner shows a fetched ad; no listener is
                // told whether the load succeeded.
                setBackgroundColor(Color.rgb(0x3c, 0x8d, 0xd9));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(a.a * density), widthMeasureSpec),
                resolveSize(Math.round(a.b * density), heightMeasureSpec));
    }
}
