/*
 * Handles the inventory query result. A missing helper ends the handling, and a failure sets ad
 * mode 5. Otherwise ads are disabled when the professional in-app purchase is present and
 * runBillingRequest accepts it, or when a purchase was both started and done. Disabled ads give ad
 * mode 1 and trackAdChoice(true); otherwise the result is ad mode 3 and false.
 */
package com.calletor.morseaudio;

import com.calletor.morseaudio.billing.BillingRequest;
import com.calletor.morseaudio.billing.BillingResult;
import com.calletor.morseaudio.billing.Inventory;
import com.calletor.morseaudio.billing.InventoryListener;

class PurchaseQueryListener implements InventoryListener {

    private final MainActivity activity;

    PurchaseQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInventoryLoaded(BillingResult result, Inventory i) {
        if (activity.billingHelper == null) return;

        if (result.isFailure()) {
            activity.setAdMode(5);
            return;
        }

        BillingRequest sp = i.getPurchase("inapp_professional");

        // The && short-circuits, so runBillingRequest runs only when the purchase exists.
        activity.adsDisabled = (sp != null) && activity.runBillingRequest(sp);

        if (activity.purchaseStarted && activity.purchaseDone) {
            activity.adsDisabled = true;
        }

        if (activity.adsDisabled) {
            activity.setAdMode(1);
            activity.trackAdChoice(true);
        } else {
            activity.setAdMode(3);
            activity.trackAdChoice(false);
        }
    }

}
