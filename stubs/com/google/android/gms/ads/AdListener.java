package com.google.android.gms.ads;

/**
 * STAND-IN for the ad network's listener (the ad network can't be had here): a() is the ad-loaded
 * callback.
 */
public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
