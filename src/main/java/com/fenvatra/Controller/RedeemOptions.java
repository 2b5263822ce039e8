/*
 * Callback that carries the chosen option's amount, code, points, token and mobile as strings.
 */
package com.fenvatra.Controller;

/** Receives the Niqaty redemption option the user picked. */
public interface RedeemOptions {
    void redeemOptionResultForNiqaty(String amount, String code, String points, String token, String mobile);
}
