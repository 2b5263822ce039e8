/*
 * Mixes instance fields for one option (value and titles) with static fields shared by all
 * instances, which hold the current category, question and selected choice.
 */
package com.fenvatra.ResponceDataUtil;

public class QuestioneraRes {

    public static String category_id;
    public static String category_title;
    public static  String question_title;
    public String value;
    public String eng_title;
    public String arb_title;
    public static String selected_option;
    public static String emoji_id;
    public static String emoji_title;
    public  static String option_des;
}
