package com.android.vending.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for Google Play's in-app billing service, which can't run here. It answers as the store
 * does for a user who has not paid: billing is supported, the app's one product is listed with a
 * price, no purchase is held and every purchase request is refused. Answers to inventory queries
 * take ANSWER_DELAY_MS, as a round trip to the store does. Only a test's own calls to the methods
 * marked "Tests only" change any of that.
 */
public final class InAppBillingService {

    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ERROR = 6;
    public static final long ANSWER_DELAY_MS = 1000;

    private static final InAppBillingService INSTANCE = new InAppBillingService();

    private final Map<String, String> prices = new LinkedHashMap<String, String>();
    private final List<String[]> purchases = new ArrayList<String[]>();
    private boolean billingSupported = true;
    private boolean purchasesAllowed;

    private InAppBillingService() {
        prices.put("inapp_professional", "$1.99");
    }

    public static InAppBillingService bind(Context context) {
        return INSTANCE;
    }

    public int isBillingSupported(String packageName) {
        return billingSupported ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    /** The price of each listed SKU among skus. */
    public Map<String, String> getSkuDetails(List<String> skus) {
        Map<String, String> found = new LinkedHashMap<String, String>();
        for (String sku : skus) {
            if (prices.containsKey(sku)) {
                found.put(sku, prices.get(sku));
            }
        }
        return found;
    }

    /** Each owned purchase as {sku, developer payload}. */
    public List<String[]> getPurchases() {
        return new ArrayList<String[]>(purchases);
    }

    /** The new purchase as {sku, developer payload}, or null when the request is refused. */
    public String[] buy(String sku, String developerPayload) {
        if (!purchasesAllowed || !prices.containsKey(sku)) {
            return null;
        }
        String[] purchase = {sku, developerPayload};
        purchases.add(purchase);
        return purchase;
    }

    /** Tests only: the user owns sku, bought with developerPayload. */
    public static void grantPurchase(String sku, String developerPayload) {
        INSTANCE.purchases.add(new String[] {sku, developerPayload});
    }

    /** Tests only: purchase requests go through. */
    public static void allowPurchases(boolean allowed) {
        INSTANCE.purchasesAllowed = allowed;
    }

    /** Tests only: the device has no billing. */
    public static void setBillingSupported(boolean supported) {
        INSTANCE.billingSupported = supported;
    }

    /** Tests only: back to the unpaid user. */
    public static void reset() {
        INSTANCE.purchases.clear();
        INSTANCE.purchasesAllowed = false;
        INSTANCE.billingSupported = true;
    }
}
