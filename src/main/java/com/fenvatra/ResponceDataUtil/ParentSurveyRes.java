/*
 * One emoji choice for a survey, with paired English and Arabic titles; every value is a raw
 * string.
 */
package com.fenvatra.ResponceDataUtil;

public class ParentSurveyRes {

     public String emoji_id;
     public String class_name;
     public String emoji_eng_title;
     public String emoji_arb_title;
     public String show_submit_button;
}
