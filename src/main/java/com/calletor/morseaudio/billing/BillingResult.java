package com.calletor.morseaudio.billing;

/**
 * The outcome of a billing call: a response code of the billing service, 0 for success.
 */
public class BillingResult {

    private final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        // Any response other than 0 counts as a failure.
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
