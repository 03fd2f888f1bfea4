package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder.
 */
public class e_2 {

    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
