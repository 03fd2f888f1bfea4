package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener.
 */
public abstract class c_2 {

    /** Loaded. */
    public void a() {
    }

    /** Failed to load. */
    public void a(int errorCode) {
    }

    /** Opened. */
    public void b() {
    }

    /** Clicked. */
    public void c() {
    }

    /** Left the application. */
    public void d() {
    }

    /** Closed. */
    public void e() {
    }
}
