// Stand-in for the checkout SDK's transaction (the SDK can't be had): what the checkout screen
// submitted, i.e. its payment parameters and whether it finished there (SYNC) or elsewhere (ASYNC).
// It says nothing about whether money was paid: the app asks its server for that.
package com.zentero.mobile.connect.provider;

public class Transaction {
    private final PaymentParams paymentParams;
    private final TransactionType transactionType;

    public Transaction(PaymentParams paymentParams, TransactionType transactionType) {
        this.paymentParams = paymentParams;
        this.transactionType = transactionType;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }
}
