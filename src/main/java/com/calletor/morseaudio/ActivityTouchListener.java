/*
 * Forwards every touch on the view it is attached to into PurchaseActivity.onBuyTouch and returns
 * that method's result as the handled flag.
 */
package com.calletor.morseaudio;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
	
	final PurchaseActivity activity;
	
	ActivityTouchListener(PurchaseActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		return activity.onBuyTouch(v, ev);
	}
}
