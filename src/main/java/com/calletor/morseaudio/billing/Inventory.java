package com.calletor.morseaudio.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * What an inventory query found: product details and owned purchases, by SKU.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    private final Map<String, BillingRequest> purchases = new HashMap<String, BillingRequest>();

    /**
     * Null when the store did not list the SKU.
     */
    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    /**
     * Null when the SKU is not owned.
     */
    public BillingRequest getPurchase(String sku) {
        return purchases.get(sku);
    }

    /**
     * This is package-private, so only BillingHelper's query fills an inventory.
     */
    void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    /**
     * A later purchase of the same SKU replaces the earlier one.
     */
    void addPurchase(BillingRequest purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
