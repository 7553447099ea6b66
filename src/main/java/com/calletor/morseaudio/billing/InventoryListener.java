package com.calletor.morseaudio.billing;

/**
 * BillingHelper calls this once per query, on the main thread.
 */
public interface InventoryListener {
    /**
     * inventory is null when the result is a failure.
     */
    void onInventoryLoaded(BillingResult result, Inventory inventory);
}
