package com.google.android.gms.ads.h;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad load callback.
 */
public interface d {

    /** Loaded. */
    void a();

    /** Failed to load. */
    void a(int errorCode);
}
