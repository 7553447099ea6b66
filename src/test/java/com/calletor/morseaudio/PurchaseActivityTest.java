/*
 * Drives PurchaseActivity against InAppBillingService. Tests shape its static state with
 * grantPurchase, allowPurchases and setBillingSupported, and reset it after each test. Helpers
 * advance the main looper, tap buy with touch events, and read the message text and the
 * "purchased" flag of the activity's result intent. idle() is also used by the other activity
 * tests.
 */
package com.calletor.morseaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.android.vending.billing.InAppBillingService;
import com.calletor.morseaudio.billing.BillingRequest;
import com.calletor.morseaudio.billing.BillingResult;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @After
    public void unpaidAgain() {
        InAppBillingService.reset();
    }

    static void idle(long ms) {
        // Runs the main-thread work due within ms of virtual time. idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PurchaseActivity openAndWait() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle(InAppBillingService.ANSWER_DELAY_MS);
        return activity;
    }

    private static String message(PurchaseActivity activity) {
        return activity.messageView.getText().toString();
    }

    private static void tapBuy(PurchaseActivity activity) {
        activity.buyButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.buyButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the work the tap posts run before the caller asserts.
        idle(0);
    }

    private static boolean purchasedResult(PurchaseActivity activity) {
        return shadowOf(activity).getResultIntent().getBooleanExtra("purchased", false);
    }

    @Test
    public void loadingCyclesUntilTheInventoryArrives() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The dots grow every 300 ms. By t=1500 the 1000 ms answer has come, and the price
        // replaces the loading text for good.
        assertEquals("Loading .", message(activity));
        idle(300);
        assertEquals("Loading . .", message(activity));
        idle(1200);
        assertEquals("Turn the ads off for $1.99.", message(activity));
        idle(1200);
        assertEquals("Turn the ads off for $1.99.", message(activity));
    }

    @Test
    public void forSaleWithThePriceThenARefusedBuyFails() {
        PurchaseActivity activity = openAndWait();
        assertTrue(activity.buyButton.isEnabled());
        assertFalse(purchasedResult(activity));

        tapBuy(activity);
        // Purchases are refused unless allowPurchases(true) is called, so buy fails and the error
        // event is tracked.
        assertEquals(activity.getString(R.string.PURCHASE_UI_STATE_PURCHASE_FAILED), message(activity));
        assertFalse(purchasedResult(activity));
        assertTrue(MainActivity.getTracker(TrackerType.ECOMMERCE_TRACKER).getEvents()
                .contains("Purchase/ERROR_PURCHASING"));
    }

    @Test
    public void aBuyThatGoesThroughIsOwned() {
        PurchaseActivity activity = openAndWait();
        InAppBillingService.allowPurchases(true);
        tapBuy(activity);
        assertEquals(activity.getString(R.string.PURCHASE_UI_STATE_OWNED), message(activity));
        // Once owned, the buy button is disabled and the result reports the purchase.
        assertFalse(activity.buyButton.isEnabled());
        assertTrue(purchasedResult(activity));
    }

    @Test
    public void ownedWhenTheStoreHoldsOurPurchase() {
        InAppBillingService.grantPurchase("inapp_professional", PurchaseActivity.DEVELOPER_PAYLOAD);
        PurchaseActivity activity = openAndWait();
        assertEquals(activity.getString(R.string.PURCHASE_UI_STATE_OWNED), message(activity));
        assertTrue(purchasedResult(activity));
    }

    @Test
    public void aPurchaseWithoutOurPayloadIsNotOurs() {
        InAppBillingService.grantPurchase("inapp_professional", "someone else's");
        PurchaseActivity activity = openAndWait();
        assertEquals("Turn the ads off for $1.99.", message(activity));

        // Calls the handler directly with result code 0, the value of RESULT_OK, and a null
        // payload. The outcome is still "not verified".
        new PurchaseResultHandler(activity).onPurchaseResult(new BillingResult(0),
                new BillingRequest("inapp_professional", null));
        assertEquals(activity.getString(R.string.PURCHASE_UI_STATE_NOT_VERIFIED), message(activity));
        assertFalse(purchasedResult(activity));
    }

    @Test
    public void setupFailureSaysBillingIsUnavailable() {
        InAppBillingService.setBillingSupported(false);
        PurchaseActivity activity = openAndWait();
        // Waits a further 900 ms past the answer delay before reading the message.
        idle(900);
        assertEquals(activity.getString(R.string.PURCHASE_UI_STATE_BILLING_UNAVAILABLE), message(activity));
        assertFalse(activity.buyButton.isEnabled());
    }
}
