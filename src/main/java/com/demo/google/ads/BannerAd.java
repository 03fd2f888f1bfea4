/*
 * Builds an h_2 view sized to the screen width, gives it the unit id and adds it to the activity's
 * content at full width. show() then issues a new request on the UI thread and moves the view to
 * the bottom of the screen. The activity passed in is kept for measuring the screen.
 */
package com.demo.google.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h_2;

public class BannerAd {

    private h_2 adview = null;
    private Activity _view = null;

    /**
     * 创建一个小图广告实例
     */
    public BannerAd(Activity view, String id) {
        _view = view;

        adview = new h_2(view);
        //获取适应屏幕宽度的广告大小
        f_2 adSize = getAdSize();
        // 配置广告实例
        adview.setAdSize(adSize);
        adview.setAdUnitId(id);
        view.addContentView(adview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * 获取当前屏幕宽度适应的广告大小
     */
    private f_2 getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = _view.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in dp, truncated: 1080 pixels at density 2.75 gives 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        return f_2.a(_view, adWidth);
    }

    /**
     * 获取广告的高度位置
     */
    private float getTop() {
        Display display = _view.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float height = outMetrics.heightPixels;
        // This top edge places the view's bottom on the screen's bottom. Before layout the view's
        // height is 0, so the result is the full screen height.
        float lastHeight = height - adview.getHeight();
        Log.d("lastHeight", String.valueOf(lastHeight));
        return lastHeight;
    }


    public void show() {
        // 切换到UI线程，显示广告
        GoogleAds.inst();
        // GoogleAds.view must already be bound through bindActivity, or the call fails.
        GoogleAds.view.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 加载请求
                e_2 adRequest = new e_2.a().a();
                adview.a(adRequest);
                //设置Y轴位置
                Log.d("ScreenHeight", String.valueOf(getTop()));
                adview.setY(getTop());
            }
        });
    }

}
