package com.calletor.morseaudio.billing;

/**
 * BillingHelper calls this once per purchase flow, on the main thread.
 */
public interface PurchaseFinishedListener {
    /**
     * info is null when the result is a failure.
     */
    void onPurchaseResult(BillingResult result, BillingRequest info);
}
