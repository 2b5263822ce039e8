/*
 * Holds one booking for display and management: car specs, pickup and return dates and branches in
 * English and Arabic, payment and charge amounts, tokens and status. Every amount is a String, so
 * totals must be parsed before any arithmetic.
 */
package com.fenvatra.ResponceDataUtil;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can go through Java serialization; each field type used
 * here (String, int, Boolean) is itself serializable.
 */
public class ManageBookingRes implements Serializable{

    /**
     * This is a primitive int, so a value never set reads as 0; compare it as a number, not as
     * text.
     */
    public int show_add_payment_option_for_booking;


    public String booking_id;
    public String  transmission;
    public String  no_of_bags;
    public String  no_of_doors;
    public String  no_of_passengers;
    public String  reservation_code;
    public String  is_delivery_mode;
    public String  delivery_booking_status;
    public String  min_age;
    public String  color;
    public String  car_model_eng_title;
    public String  car_model_arb_title;
    public String  car_type_eng_title;
    public String  car_type_arb_title;
    public String  car_category_eng_title;
    public String  car_category_arb_title;
    /**
     * Dates and times are kept as separate raw strings, plus date_ and day_ variants for both
     * ends; nothing here keeps them consistent.
     */
    public String  from_date;
    public String  from_time;
    public String  to_date;
    public String  to_time;
    public String  date_from_date;
    public String  day_from_date;
    public String  date_to_date;
    public String  day_to_date;
    public String  branch_from_eng_title;
    public String  branch_to_eng_title;
    public String  branch_from_arb_title;
    public String  branch_to_arb_title;
    public String  city_image;
    public String  mobile_no;
    public String  payment_method;
    public String  branch_mobile;
    public String  image_path;
    public String  verification_token;
    public String  edit_verification_token;
    public String  booking_status;
    public String  cdw_price;
    public String  baby_seat_price;
    public String  gps_price;
    public String  extra_driver_price;
    public String  parking_fee;
    public String  dropoff_charges;
    public String  rent_price;
    /**
     * The total is stored as text beside the individual charges; nothing here recomputes it from
     * them.
     */
    public String  total_sum;
    public String  vat_percentage;
    public String  vat_applied;
    public String  redeem_points;
    public String  redeem_discount_availed;
    public String  no_of_days;
    public String  print_url;
    public String  year;
    public String tamm_charges_for_branch;
    /**
     * Boxed Boolean: a caller can still assign null, and unboxing that in a condition throws
     * NullPointerException.
     */
    public Boolean isEditAllowed = true;//by default it is true

    public Boolean isChecked=false;//by default it is false
    public String cancel_charges;
}
