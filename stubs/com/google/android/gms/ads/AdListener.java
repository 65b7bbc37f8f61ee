// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the two callbacks the
// app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
