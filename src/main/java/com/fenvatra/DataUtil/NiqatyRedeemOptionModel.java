/*
 * Stores the five values of one option as strings, fixed at construction and exposed only through
 * getters.
 */
package com.fenvatra.DataUtil;

/**
 * One Niqaty redemption option: an amount in SAR for a number of points, with the code, token and mobile number
 * the program gave for it.
 */
public class NiqatyRedeemOptionModel {

    private String amount;
    private String points;
    private String code;
    private String token;
    private String mobile;

    /**
     * The argument order here is amount, points, code, while
     * RedeemOptions.redeemOptionResultForNiqaty takes amount, code, points. Passing values by
     * position from one to the other would swap points and code.
     */
    public NiqatyRedeemOptionModel(String amount, String points, String code, String token, String mobile) {
        this.amount = amount;
        this.points = points;
        this.code = code;
        this.token = token;
        this.mobile = mobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
