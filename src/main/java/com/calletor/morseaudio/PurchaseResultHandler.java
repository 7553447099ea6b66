/*
 * Maps a finished purchase to an event through sendEvent and a screen state, doing nothing once
 * iabHelper is null. A failed result, or a valid one for another product, sends ERROR_PURCHASING
 * and state 8. A result rejected by consumeResult gives ERROR_PURCHASING_AUTH and state 9. A valid
 * professional purchase sets trackingDisabled and state 1.
 */
package com.calletor.morseaudio;

import com.calletor.morseaudio.billing.BillingRequest;
import com.calletor.morseaudio.billing.BillingResult;
import com.calletor.morseaudio.billing.PurchaseFinishedListener;

class PurchaseResultHandler implements PurchaseFinishedListener {

	final PurchaseActivity activity;

	PurchaseResultHandler(PurchaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPurchaseResult(BillingResult result, BillingRequest info) {

		// if we were disposed of in the meantime, quit.
		if(activity.iabHelper == null) {
			return;
		}

		// Did the purchase fail?
		if (result.isFailure()) {
			activity.sendEvent("Purchase", "ERROR_PURCHASING");
			activity.setState(8);
		}
		// Did the request fail to authenticate?
		else if (!activity.consumeResult(info)) {

			activity.sendEvent("Purchase", "ERROR_PURCHASING_AUTH");
			activity.setState(9);
		} else if (info.getSku().equals("inapp_professional")){

			activity.sendEvent("Purchase", "FINISHED_PURCHASE");
			activity.trackingDisabled = true;
			activity.setState(1);
		} else {

			activity.sendEvent("Purchase", "ERROR_PURCHASING");
			activity.setState(8);
		}
	}

}
