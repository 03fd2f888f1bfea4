/*
 * Static hub between the Cocos game and the ad classes: it holds the game activity, the ad unit
 * ids and one instance each of the banner, interstitial and reward ad. bindActivity must run
 * before initAds, because every ad object is built with the stored activity and the show calls
 * post to it. success() and fail() report the end of the reward video to the game script on the GL
 * thread. Each then builds a fresh RewardAd, which starts loading at once.
 */
package com.demo.google.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.e.b;
import com.google.android.gms.ads.e.c;
import com.google.android.gms.ads.o;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GoogleAds {
    // 接口单例
    public static GoogleAds _inst;
    // 广告ID
    static String[] AdId = new String[]{
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003",
    };
    // 广告对象
    static BannerAd bannerAd;
    static InterAd interAd;
    static RewardAd rewardAd;

    // cocos Activity
    static Activity view;

    // 获取接口单例
    public static GoogleAds inst() {
        if (_inst == null)
            _inst = new GoogleAds();
        return _inst;
    }

    // 显示小图广告，需要保证bannerAd存在，否则崩溃
    public static void showBanner() {
        bannerAd.show();
    }

    // 显示插屏广告
    public static void showInter() {
        // interAd and rewardAd are likewise set only by initAds or by their own init methods.
        interAd.show();
    }

    public static void showVideo() {
        rewardAd.show();
    }

    // 绑定当前Activity，也就是cocos的游戏窗口
    public void bindActivity(Activity v) {
        view = v;
    }

    // 视频播放失败，向cocos UI发送事件，并重新加载ad资源
    // 发送的event为closeVideo({isEnded: 'false'})
    public void fail() {
        Log.d("RewardAd", "fail");
        // 在 cocos 的 GL 线程中执行
        ((AppActivity) view).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("closeVideo({isEnded: 'false'})");
            }
        });
        // 重新初始化视频广告（预加载）
        initVideo();
    }

    // google 广告初始化
    public void initAds() {
        Log.d("11111111", "22222222222");
        // The completion callback only logs, and the ads below are created without waiting for it.
        o.a(view, new c() {
            @Override
            public void a(b initializationStatus) {
                // 广告初始化成功，日志提示一下
                Log.i("googleAds", "广告初始化成功");
            }
        });
        // 预加载视频、插屏和小图广告
        initVideo();
        initInter();
        initBanner();

    }

    // 初始化 小图广告
    public void initBanner() {
        bannerAd = new BannerAd(view, AdId[0]);
    }

    // 初始化插屏广告
    public void initInter() {
        interAd = new InterAd(view, AdId[2]);
    }

    // 初始化视频广告
    public void initVideo() {
        rewardAd = new RewardAd(view, AdId[1]);
    }

    // 视频广告关闭， 向cocos UI发送事件，并重新加载ad资源
    // 发送的event为closeVideo({isEnded: 'true'})
    public void success() {
        Log.d("RewardAd", "success");
        // 在 cocos 的 GL 线程中执行
        ((AppActivity) view).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("closeVideo({isEnded: 'true'})");
            }
        });
        // 重新初始化视频广告（预加载）
        initVideo();
    }
}
