/*
 * Two static strings hold the VAT percentage and mode shared across the app; both start null.
 */
package com.fenvatra.ResponceDataUtil;

public class VatRes {


    public static String vat_percentage;
    public  static String vat_mode;

}
