// Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener); onAdClosed() is
// called when a shown interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
