// Stand-in for the ad service's request under the short name the app calls (com.google.android.gms.ads.e).
package com.google.android.gms.ads;

public class e extends AdRequest {
    public static class a_2 {
        public e d() {
            return new e();
        }
    }
}
