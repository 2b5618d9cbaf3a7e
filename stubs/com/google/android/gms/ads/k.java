// Stand-in for the ad service's full-screen ad under the short names the app calls
// (com.google.android.gms.ads.k); it behaves as InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public class k extends InterstitialAd {
    public k(Context context) {
        super(context);
    }

    public void f(String unitId) {
        setAdUnitId(unitId);
    }

    public void c(e request) {
        loadAd(request);
    }

    public void d(c_2 listener) {
        setAdListener(listener);
    }
}
