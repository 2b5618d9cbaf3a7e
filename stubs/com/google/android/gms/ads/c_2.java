// Stand-in for the ad service's listener under the short name the app calls (com.google.android.gms.ads.c_2).
package com.google.android.gms.ads;

public abstract class c_2 extends AdListener {
}
