package com.calletor.morseaudio.billing;

/**
 * One purchase as the billing service reports it: the product bought and the developer payload
 * that the app sent with its purchase request.
 */
public class BillingRequest {

    private final String sku;
    private final String developerPayload;

    /**
     * Both fields are fixed here. consumeResult compares the payload with DEVELOPER_PAYLOAD.
     */
    public BillingRequest(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
