package com.google.android.gms.ads;

/**
 * STAND-IN for the ad network's listener (the ad network can't be had here).
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
