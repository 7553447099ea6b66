/*
 * Turns the inventory query result into a purchase-screen state once the loading animation is
 * stopped. A failed query gives state 5 and a missing product listing gives 6. Otherwise the price
 * is stored, and the state becomes 1 if an owned purchase passes consumeResult, or 3 if not.
 */
package com.calletor.morseaudio;

import com.calletor.morseaudio.billing.BillingRequest;
import com.calletor.morseaudio.billing.BillingResult;
import com.calletor.morseaudio.billing.Inventory;
import com.calletor.morseaudio.billing.InventoryListener;
import com.calletor.morseaudio.billing.SkuDetails;

class InventoryResultHandler implements InventoryListener {

	final PurchaseActivity activity;

	InventoryResultHandler(PurchaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onInventoryLoaded(BillingResult result, Inventory inventory) {
		
		activity.handler.removeCallbacks(activity.loadingAnimator);
		
		// The animation is removed before this check, so it stops even when iabHelper is gone.
		if(activity.iabHelper == null) {
			return;
		}

		if (result.isFailure()) {
			activity.setState(5);
		} else {
			SkuDetails sku = inventory.getSkuDetails("inapp_professional");
			if (sku != null) {
				activity.price = sku.getPrice();
				BillingRequest purchase = inventory.getPurchase("inapp_professional");
				activity.trackingDisabled = (purchase != null && activity.consumeResult(purchase));
				if (activity.trackingDisabled) {
					activity.setState(1);
				} else {
					activity.setState(3);
				}
			} else {

				activity.setState(6);
			}
		}
	}
}
