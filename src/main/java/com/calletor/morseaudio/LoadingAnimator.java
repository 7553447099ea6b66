package com.calletor.morseaudio;

class LoadingAnimator implements Runnable {

	final PurchaseActivity activity;

	LoadingAnimator(PurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String text = "";
		// dotCount cycles 1, 2, 3, 4, 0, so the text gains one dot per run and then resets to
		// none.
		activity.dotCount++;
		
		if(activity.dotCount > 4)
			activity.dotCount = 0;
		
		switch (activity.dotCount) {
		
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
			activity.dotCount = 0;
		};
	
		activity.messageView.setText(activity.getString(R.string.PURCHASE_UI_STATE_LOADING_DATA) + text);
		
		// Schedules activity.loadingAnimator 300 ms later. InventoryResultHandler removes it when
		// the inventory arrives.
		activity.handler.postDelayed(activity.loadingAnimator, 300);
	}
}
