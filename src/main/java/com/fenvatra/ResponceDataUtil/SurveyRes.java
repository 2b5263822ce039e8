/*
 * Instance fields describe one survey item: its child item, emoji ids and rating labels. The
 * static fields hold one shared context: customer, booking, mode, branches, car image, dates and
 * reservation code. Every instance sees the same static values, and setting them for one survey
 * replaces them for all.
 */
package com.fenvatra.ResponceDataUtil;

public class SurveyRes {

    public String id;
    public String child_id;
    public String eng_title;
    public String arb_title;
    public String child_eng_title;
    public String child_arb_title;
    public String good;
    public String bad;
    public String average;
    public String verygood;

    public String child_emoji_id;
    public String emoji_id;
    public static String customer_id_for_survey;
    public static String booking_id_for_survey;
    public static String survey_mode;
    public static String branch_from_eng_title;
    public static String branch_from_arb_title;
    public static String branch_to_eng_title;
    public static String branch_to_arb_title;
    public static String car_image;
    public static String from_date;
    public static String to_date;
    public static String from_time;
    public static String to_time;
    public static String month_from_date;
    public static String month_to_date;
    public static String created_at;
    public static String reservation_code;

}
