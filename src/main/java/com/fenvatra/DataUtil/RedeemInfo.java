/*
 * Holds redeem and loyalty figures in static String fields shared across the process, all null
 * until assigned; points and amounts are text, so callers parse them before any arithmetic.
 */
package com.fenvatra.DataUtil;

public class RedeemInfo {

    public static String total_redeemed_points ;
    public static String total_redeemed_amount ;
    public static String customer_loyalty_type ;
    public static String customer_loyalty_points ;
    public static String customer_redeemable_points ;
    public static String customer_redeemable_amount ;
    public static String max_redeemable_points ;
    public static String max_redeemable_amount ;
    public static String redeem_section_type ;
    public static String textual_redeem_section_text ;
    public static String redeem_applicable_for_days ;

}
