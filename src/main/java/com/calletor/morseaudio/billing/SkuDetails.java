package com.calletor.morseaudio.billing;

/**
 * A product as the store lists it, with its price as the store formats it.
 */
public class SkuDetails {

    private final String sku;
    private final String price;

    /**
     * Both values are fixed here. getPrice returns the store's text unchanged.
     */
    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
