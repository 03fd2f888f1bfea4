package com.google.android.gms.ads.h;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad show callback.
 */
public interface c {

    /** Opened. */
    void a();

    /** Closed. */
    void b();

    /** Failed to show. */
    void a(int errorCode);

    /** Reward earned. */
    void a(a reward);
}
