// Stand-in for the checkout SDK's result (the SDK can't be had): the checkout was canceled, or it
// was submitted (resource path of the payment and the transaction), or it failed (payment error).
// A submitted checkout is not a paid one: the app asks its server for the payment status.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.provider.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;

public class CheckoutActivityResult {
    private final boolean canceled;
    private final String resourcePath;
    private final Transaction transaction;
    private final PaymentError paymentError;

    CheckoutActivityResult(boolean canceled, String resourcePath, Transaction transaction, PaymentError paymentError) {
        this.canceled = canceled;
        this.resourcePath = resourcePath;
        this.transaction = transaction;
        this.paymentError = paymentError;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isErrored() {
        return paymentError != null;
    }

    /** "/v1/checkouts/{checkoutId}/payment" for a submitted checkout, else null. */
    public String getResourcePath() {
        return resourcePath;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public PaymentError getPaymentError() {
        return paymentError;
    }
}
