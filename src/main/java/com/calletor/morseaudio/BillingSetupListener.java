/*
 * Reacts to the end of billing setup. A failure puts the activity into ad mode 4. Success sets
 * billingQueryEnabled and then queries inventory, but only while billingHelper is present.
 */
package com.calletor.morseaudio;

import com.calletor.morseaudio.billing.BillingResult;
import com.calletor.morseaudio.billing.SetupFinishedListener;

class BillingSetupListener implements SetupFinishedListener {

    private final MainActivity activity;

    BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            activity.setAdMode(4);
        } else {
            activity.billingQueryEnabled = true;
            if (activity.billingHelper != null) {
                activity.queryInventory();
            }
        }
    }

}
