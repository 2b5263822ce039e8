/*
 * Holds a user profile. Instance fields carry the username, company names and code, and primary
 * and secondary contacts. Static fields hold identity, licence, address, loyalty data, type flags
 * and the token. Because those statics are shared, a new instance gets no copy of its own, and
 * writing one changes it everywhere until reset.
 */
package com.fenvatra.ResponceDataUtil;

public class UserProfileRes {

    public String username;
    public String company_name_ar;
    public String company_name_en;
    public String company_code;

    public String primary_phone_code;
    public String primary_phone;
    public String secondary_phone_code;
    public String secondary_phone;

    public String primary_name;
    public String primary_position;
    public String primary_email;

    public String secondary_name;
    public String secondary_position;
    public String secondary_email;

    /**
     * Every static field starts null and keeps its last value for as long as the class stays
     * loaded. With no reset method, clearing them means setting each field by hand.
     */
    public static String  uid;
    public static String  bookingcounts;
    public static  String sponsor;
    public static String number_single;
    public static String id_type;
    public static String id_no;
    public static String user_reg_id;
    public static String id_expiry_date;
    public static String arb_id_title;
    public static String eng_id_title;
    public static String id_image;
    public static String license_no;
    public static String license_expiry_date;
    public static String eng_nationality;
    public static String arb_nationality;
    public static String license_image;
    public static String country_code;
    public static String card_url;
    public static String loyalty_card_url;
    public static String address_street;
    public static String address_city;
    public static String address_state;
    public static String address_post_code;
    public static String address_country;
    public static String loyalty_card;
    public static String loyalty_point;


    public static String customer_type_flag;
    public static String Login_user_type_flag;
    public static String Login_user_type;
    public static String gender;
    public static String last_name;
    public static String first_name;
    public static String email;
    public static  String dob;
    public static  String User_id_responce;
    public static  String jwt_token;
}
