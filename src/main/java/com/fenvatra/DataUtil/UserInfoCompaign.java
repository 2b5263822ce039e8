/*
 * Static fields holding one user's name, mobile numbers, verification code and token app-wide.
 */
package com.fenvatra.DataUtil;

public class UserInfoCompaign {
     public static String verification_code;
     public static String mobile;
     public static String name;
     public static String otptoken;
     public static String mobile_nocampaign;
}
