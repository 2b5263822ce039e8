// Stand-in for the checkout SDK's payment error (the SDK can't be had): why a checkout could not
// be submitted.
package com.zentero.mobile.connect.provider;

public class PaymentError {
    private final String errorMessage;

    public PaymentError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
