/*
 * A static name and fee shared across the process; the fee is a float that starts at 0.
 */
package com.fenvatra.ResponceDataUtil;

public class TaamModel {
    public static String _taamName = "";
    public static float _taamFee;
}
