// Stand-in for the ad service's banner/interstitial request (com.google.android.gms.ads), which
// can't be had here. Only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
