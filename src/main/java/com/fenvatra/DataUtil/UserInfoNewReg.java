/*
 * Holds session and app configuration in static fields shared by the whole process: user profile
 * details, moftahi settings and popup texts, payment option values, redeem percentages, payment
 * gateway settings and tab texts. Any code can read or overwrite any field at any time, so values
 * persist until reassigned or the process ends. Only a few fields have static getters and setters;
 * the rest are used directly. Fields without an initialiser start at Java's defaults: null, 0 or
 * false.
 */
package com.fenvatra.DataUtil;

import java.util.List;

public class UserInfoNewReg {
    public static String refer_and_earn_option;
    public static String eng_share_and_earn_button_amount_text;
    public static String arb_share_and_earn_button_amount_text;

    public static String Booking_id;
    public static boolean didUserLeftHome = false;
        public static String  user_id ;
        public static String  temp_id ;
        public static String Firstname  ;
        public static String Lastname  ;
        public static String  country ;
        public static String id_no  ;
        public static String city  ;
        public static String Email  ;
        public static String password  ;
        public static String conf_password  ;
        public static String street  ;
        public static String state  ;
        public static String postalCode ;
        public static String tamara_public_key;

        /**
         * isMoftahi and isMoftahiEnabled start at 0 through initialisers, while moftahi_flow and
         * moftahi_charges reach 0 by default; moftahi_contract_price starts at 0.0.
         */
        public static int isMoftahi = 0;
        public static int moftahi_flow;
        public static int moftahi_charges;
        public static int isMoftahiEnabled = 0;
        public static double moftahi_contract_price;
        public static String moftahi_contract_category;
        public static String moftahi_contract_number = "";
        /**
         * Two separate flags, both false at load; nothing here ties one to the other.
         */
        public static boolean popupShowedLastTime = false;
        public static boolean popupShowed = false;
        public static String popup_id;
        public static String moftahiPopupTextEn;
        public static String moftahiPopupTextAr;
        public static String noContractPopupTextEn;
        public static String noContractPopupTextAr;
        public static String noContractShowType;
        public static String moftahiTabTitleEn;
        public static String moftahiTabTitleAr;
        public static String moftahiYoutubeVideoUrl;
        public static String moftahiLocalVideoUrl;
        public static String moftahi_terms_in_case_of_no_difference_en;
        public static String moftahi_terms_in_case_of_no_difference_ar;
        public static String moftahi_terms_in_case_of_difference_en;
        public static String moftahi_terms_in_case_of_difference_ar;

       /**
        * Null until assigned rather than empty, so iterating it before setup throws
        * NullPointerException.
        */
       public static List<Integer> select_hours_list;
       public static String mada;
       public static String cash;
       public static String amex;
       public static String anb;
       public static String cc;
       public static String stc_pay;
       public static String google_client_id;

       public static String facebook_client_id;
       public static String sadad;
       public static String mokafaa;
       public static String niqaty;
       public static String qitaf;
       public static String redeem_section_type;
       public static String promo_visibility;
       public static String campaign_mode;

       public static String homeimage;
       public static String arb_image;
       public static String eng_image;
       public static String android_version;
    public static int logout_customers_forcefully;
    public static int show_promo_code_popup_in_apps;

    public static String coupon_code;
    /**
     * Redeem percentages are Strings, so a value like "15" must be parsed to a number before it
     * can scale an amount.
     */
    public static String amount_to_be_redeemed_by_mokafaa_as_percentage;
    public static String amount_to_be_redeemed_by_anb_as_percentage;
    public static int show_add_payment_option;
    public static int show_pay_by_number_of_days_option;
    public static int show_pay_current_balance_option;
    public static int show_auto_popup;
    public static String data_show_pay_by_promo_code_in_extend_payment;
    /**
     * Boxed Double, so it starts null; unboxing it into a double before any assignment throws
     * NullPointerException.
     */
    public static Double discounted_price_before_moftahi;
    public static String amount_to_be_redeemed_by_niqaty_as_percentage;
    public static String amount_to_be_redeemed_by_qitaf_as_percentage;

    public static String mobile_app_splash_screen;
    /**
     * Gateway settings are plain public strings; any class can read or replace them.
     */
    public static String hyper_pay_bearer_token;
    public static String hyper_pay_endpoint_url;
    public static String hyper_pay_test_mode;
    public static String hyper_pay_entity_id_mada;
    public static String hyper_pay_entity_id_master_visa;

    //delivery tab
    public static String delivery_tab_text_en;
    public static String delivery_tab_text_ar;
    public static String pickup_tab_text_en;
    public static String pickup_tab_text_ar;
    //delivery types
    public static String weekly_with_delivery_flow;
    public static String weeklyWithDeliveryFlow;
    public static String delivery_mode;
    public static String hourly_renting_mode;
    public static String subscription_renting_mode;
    public static String weekly_renting_mode;
    public static String monthly_mode;
    public static String subscription_with_delivery_flow;

    /**
     * Static accessors are plain reads and writes with no checks; show_account_deletion_button is
     * declared further down, which Java allows because methods may reference a static field
     * declared later.
     */
    public static int getShow_account_deletion_button() {
        return show_account_deletion_button;
    }

    public static String getMobile_app_splash_screen() {
        return mobile_app_splash_screen;
    }

    public static void setMobile_app_splash_screen(String mobile_app_splash_screen) {
        UserInfoNewReg.mobile_app_splash_screen = mobile_app_splash_screen;
    }

    /**
     * Qualifying with the class name is required because the parameter shadows the static field; a
     * bare assignment would only overwrite the parameter.
     */
    public static void setShow_account_deletion_button(int show_account_deletion_button) {
        UserInfoNewReg.show_account_deletion_button = show_account_deletion_button;
    }

    /**
     * An int, so it reads 0 until the setter or a direct write changes it.
     */
    public static int show_account_deletion_button;

    /**
     * Returns and accepts the percentage as raw text; no parsing or range check happens here.
     */
    public static String getAmount_to_be_redeemed_by_qitaf_as_percentage() {
        return amount_to_be_redeemed_by_qitaf_as_percentage;
    }

    public static void setAmount_to_be_redeemed_by_qitaf_as_percentage(String amount_to_be_redeemed_by_qitaf_as_percentage) {
        UserInfoNewReg.amount_to_be_redeemed_by_qitaf_as_percentage = amount_to_be_redeemed_by_qitaf_as_percentage;
    }

    public static String getAmount_to_be_redeemed_by_niqaty_as_percentage() {
        return amount_to_be_redeemed_by_niqaty_as_percentage;
    }

    public static void setAmount_to_be_redeemed_by_niqaty_as_percentage(String amount_to_be_redeemed_by_niqaty_as_percentage) {
        UserInfoNewReg.amount_to_be_redeemed_by_niqaty_as_percentage = amount_to_be_redeemed_by_niqaty_as_percentage;
    }
}
