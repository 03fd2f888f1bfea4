package com.google.android.gms.ads.h;

/**
 * Stand-in for the Google Mobile Ads SDK's reward item.
 */
public class a {
}
