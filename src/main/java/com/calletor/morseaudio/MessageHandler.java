/*
 * Sends each message code to the activity's ad actions. Code 1537 requests an interstitial. Codes
 * 1538 and 1539 load ads only while bannerState is 0. Codes 1540 and 1541 dismiss the interstitial
 * and then stop the tone, and only while interstitialState is 2. The checks are separate ifs, but
 * each message has a single code, so at most one branch runs.
 */
package com.calletor.morseaudio;

import android.os.Handler;
import android.os.Message;

/**
 * Message codes 1537 to 1541 drive ad loading and teardown. The ad and billing states gate each
 * action.
 */
class MessageHandler extends Handler {

    private final MainActivity activity;

    MessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1537) {
            activity.loadInterstitialIfNeeded();
        } else if (msg.what == 1538) {
            if (activity.bannerState == 0) {
                activity.loadAds();
            }
        }
        if (msg.what == 1539) {
            // Once bannerState is known to be 0 it can't be 2, so this test really gates only
            // pendingCount and interstitialState.
            if (activity.bannerState != 2
                    && activity.pendingCount != 2
                    && activity.interstitialState != 2) {
                if (activity.bannerState == 0) {
                    activity.loadAds();
                }
            }
        }
        if (msg.what == 1540) {
            if (activity.interstitialState == 2) {
                activity.onAdDismissed();
                activity.onToneStopped();
            }
        }
        if (msg.what == 1541) {
            // This differs from 1540 only in that it does nothing while the activity is paused.
            if (activity.interstitialState == 2 && !activity.paused) {
                activity.onAdDismissed();
                activity.onToneStopped();
            }
        }
        super.handleMessage(msg);
    }

}
