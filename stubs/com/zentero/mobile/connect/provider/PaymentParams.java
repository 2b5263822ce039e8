// Stand-in for the checkout SDK's payment parameters (the SDK can't be had): the brand that was
// used to pay (e.g. VISA, MADA, STC_PAY).
package com.zentero.mobile.connect.provider;

public class PaymentParams {
    private final String paymentBrand;

    public PaymentParams(String paymentBrand) {
        this.paymentBrand = paymentBrand;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }
}
