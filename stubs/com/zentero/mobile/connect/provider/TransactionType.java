// Stand-in for the checkout SDK's transaction type (the SDK can't be had): SYNC when the payment
// is finished inside the checkout screen, ASYNC when it is finished elsewhere (e.g. a bank page).
package com.zentero.mobile.connect.provider;

public enum TransactionType { SYNC, ASYNC }
