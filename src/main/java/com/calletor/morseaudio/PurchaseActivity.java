package com.calletor.morseaudio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calletor.morseaudio.billing.BillingHelper;
import com.calletor.morseaudio.billing.BillingRequest;

/**
 * Sells "inapp_professional", which turns the ads off. Its result tells MainActivity under
 * "purchased" whether the item is owned now.
 */
public class PurchaseActivity extends Activity {

	/** Sent with every purchase request; only a purchase that carries it back is ours. */
	static final String DEVELOPER_PAYLOAD = "com.calletor.morseaudio:inapp_professional";

	BillingHelper iabHelper;
	InventoryResultHandler inventoryListener;
	Handler handler;
	LoadingAnimator loadingAnimator;
	int dotCount;
	TextView messageView;
	Button buyButton;
	String price;
	/** Set when the item is owned; the screen's result carries it. */
	boolean trackingDisabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase);
		messageView = (TextView) findViewById(R.id.purchase_message);
		buyButton = (Button) findViewById(R.id.btn_buy);
		buyButton.setOnTouchListener(new ActivityTouchListener(this));
		// The button stays off until setState reports the item for sale or a failed purchase.
		buyButton.setEnabled(false);

		handler = new Handler();
		loadingAnimator = new LoadingAnimator(this);
		// The loading animation runs until the first setState.
		handler.post(loadingAnimator);

		inventoryListener = new InventoryResultHandler(this);
		iabHelper = new BillingHelper(this);
		iabHelper.startSetup(new SetupResultHandler(this));
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(loadingAnimator);
		if (iabHelper != null) {
			iabHelper.dispose();
			iabHelper = null;
		}
		super.onDestroy();
	}

	/**
	 * 1 owned, 3 for sale, 4 billing unavailable, 5 inventory failed, 6 product missing,
	 * 8 purchase failed, 9 purchase not verified. Buying is possible for sale and after a failure.
	 */
	void setState(int state) {
		// Any state, known or not, stops the loading animation.
		handler.removeCallbacks(loadingAnimator);
		switch (state) {
		case 1:
			messageView.setText(R.string.PURCHASE_UI_STATE_OWNED);
			break;
		case 3:
			messageView.setText(getString(R.string.PURCHASE_UI_STATE_FOR_SALE, price));
			break;
		case 4:
			messageView.setText(R.string.PURCHASE_UI_STATE_BILLING_UNAVAILABLE);
			break;
		case 5:
			messageView.setText(R.string.PURCHASE_UI_STATE_INVENTORY_FAILED);
			break;
		case 6:
			messageView.setText(R.string.PURCHASE_UI_STATE_PRODUCT_MISSING);
			break;
		case 8:
			messageView.setText(R.string.PURCHASE_UI_STATE_PURCHASE_FAILED);
			break;
		case 9:
			messageView.setText(R.string.PURCHASE_UI_STATE_NOT_VERIFIED);
			break;
		default:
			break;
		}
		// Every state also sets the result, so MainActivity gets data only once a state was
		// reached. Leaving before that gives it none.
		buyButton.setEnabled(state == 3 || state == 8);
		setResult(RESULT_OK, new Intent().putExtra("purchased", trackingDisabled));
	}

	boolean onBuyTouch(View v, MotionEvent ev) {
		// This acts only on release. Returning false leaves the touch to the button's own
		// handling.
		if (ev.getAction() == MotionEvent.ACTION_UP && iabHelper != null) {
			iabHelper.launchPurchaseFlow("inapp_professional", new PurchaseResultHandler(this),
					DEVELOPER_PAYLOAD);
		}
		return false;
	}

	/**
	 * The purchase check, shared with MainActivity: true only for a purchase that carries the
	 * payload this app sends with its purchase requests.
	 */
	static boolean consumeResult(BillingRequest purchase) {
		// A null payload gives false.
		return DEVELOPER_PAYLOAD.equals(purchase.getDeveloperPayload());
	}

	void sendEvent(String category, String action) {
		MainActivity.getTracker(TrackerType.ECOMMERCE_TRACKER).send(category, action);
	}
}
