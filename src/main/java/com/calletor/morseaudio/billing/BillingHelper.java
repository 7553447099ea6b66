package com.calletor.morseaudio.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.List;
import java.util.Map;

/**
 * Talks to the store's in-app billing service for one app. Every result reaches its listener later,
 * on the main thread. After dispose, calls that need the service report a failure.
 */
public class BillingHelper {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Null until setup succeeds and again after dispose. */
    private InAppBillingService service;

    public BillingHelper(Context context) {
        this.context = context;
    }

    public void startSetup(final SetupFinishedListener listener) {
        // The setup is posted even when called on the main thread, so the listener never runs
        // before startSetup returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                InAppBillingService s = InAppBillingService.bind(context);
                int response = s.isBillingSupported(context.getPackageName());
                if (response == InAppBillingService.RESULT_OK) {
                    // The service is kept only on success. After a failed setup, every later call
                    // reports a failure.
                    service = s;
                }
                listener.onBillingSetupFinished(new BillingResult(response));
            }
        });
    }

    /**
     * Lists the owned purchases and, when querySkuDetails is set, the details of moreSkus.
     */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
                                    final InventoryListener listener) {
        // The answer comes after ANSWER_DELAY_MS. service is checked only then, so a dispose in
        // between gives a failure.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (service == null) {
                    listener.onInventoryLoaded(notSetUp(), null);
                    return;
                }
                Inventory inventory = new Inventory();
                for (String[] purchase : service.getPurchases()) {
                    // purchase[0] is the SKU and purchase[1] the payload. A repeated SKU replaces
                    // the earlier entry.
                    inventory.addPurchase(new BillingRequest(purchase[0], purchase[1]));
                }
                // A null moreSkus skips the details even when querySkuDetails is set.
                if (querySkuDetails && moreSkus != null) {
                    for (Map.Entry<String, String> e : service.getSkuDetails(moreSkus).entrySet()) {
                        inventory.addSkuDetails(new SkuDetails(e.getKey(), e.getValue()));
                    }
                }
                listener.onInventoryLoaded(new BillingResult(InAppBillingService.RESULT_OK),
                        inventory);
            }
        }, InAppBillingService.ANSWER_DELAY_MS);
    }

    /**
     * Asks the store to buy sku, sending developerPayload with the request; the purchase that the
     * store reports back carries it.
     */
    public void launchPurchaseFlow(final String sku, final PurchaseFinishedListener listener,
                                   final String developerPayload) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (service == null) {
                    listener.onPurchaseResult(notSetUp(), null);
                    return;
                }
                String[] purchase = service.buy(sku, developerPayload);
                // A null answer means a failed purchase with no info.
                if (purchase == null) {
                    listener.onPurchaseResult(
                            new BillingResult(InAppBillingService.RESULT_ERROR), null);
                } else {
                    listener.onPurchaseResult(new BillingResult(InAppBillingService.RESULT_OK),
                            new BillingRequest(purchase[0], purchase[1]));
                }
            }
        });
    }

    public void dispose() {
        // This only drops the reference, so posts still pending report a failure.
        service = null;
    }

    private static BillingResult notSetUp() {
        return new BillingResult(InAppBillingService.RESULT_ERROR);
    }
}
