/*
 * Ad load callbacks for MainActivity: a successful load sets adBackEnabled, and a failed load
 * turns the error code into readable text through the activity's getAdErrorText.
 */
package com.calletor.morseaudio;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {

    private final MainActivity activity;

    AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adBackEnabled = true;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String errorReason = activity.getAdErrorText(errorCode);
        String status  = String.format("onAdFailedToLoad (%s)", errorReason);
    }

}
