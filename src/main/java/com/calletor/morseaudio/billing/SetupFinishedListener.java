/*
 * Receives the outcome of BillingHelper.startSetup, on the main thread.
 */
package com.calletor.morseaudio.billing;

public interface SetupFinishedListener {
    void onBillingSetupFinished(BillingResult result);
}
