package com.google.android.gms.ads.e;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation status.
 */
public class b {
}
