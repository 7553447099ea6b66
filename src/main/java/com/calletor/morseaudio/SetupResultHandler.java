/*
 * Reacts to billing setup: failure sets state 4, while success, if iabHelper still exists, starts
 * an asynchronous inventory query for the single product id, whose result goes to
 * activity.inventoryListener.
 */
package com.calletor.morseaudio;

import com.calletor.morseaudio.billing.BillingResult;
import com.calletor.morseaudio.billing.SetupFinishedListener;

import java.util.ArrayList;
import java.util.List;

class SetupResultHandler implements SetupFinishedListener {

	final PurchaseActivity activity;

	SetupResultHandler(PurchaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBillingSetupFinished(BillingResult result) {
		if(!result.isSuccess()) {
			activity.setState(4);
		} else {
			// Have we been disposed of in the meantime? If so, quit.
			if(activity.iabHelper != null) {
				List<String> skuList = new ArrayList<String>();
				skuList.add("inapp_professional");
				activity.iabHelper.queryInventoryAsync(true, skuList, activity.inventoryListener);
			}
		}
	}

}
