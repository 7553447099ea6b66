package com.calletor.morseaudio;

class LoadingAnimator implements Runnable {

	final PurchaseActivity activity;

	LoadingAnimator(PurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String text = "";
		// pendingCount cycles 1, 2, 3, 4, 0, so the text gains one dot per run and then resets to
		// none.
		activity.pendingCount++;
		
		if(activity.pendingCount > 4)
			activity.pendingCount = 0;
		
		switch (activity.pendingCount) {
		
		case 0:
			text = "";
			break;
		case 1:
			text = " .";
			break;
		case 2:
			text = " . .";
			break;
		case 3:
			text = " . . .";
			break;
		case 4:
			text = " . . . .";
			break;
		default:
			activity.pendingCount = 0;
		};
	
		activity.messageView.setText(activity.getString(R.string.PURCHASE_UI_STATE_LOADING_DATA) + text);
		
		// Schedules activity.hideMessageTask 300 ms later. InventoryResultHandler removes it when
		// the inventory arrives.
		activity.handler.postDelayed(activity.hideMessageTask, 300);
	}
}
