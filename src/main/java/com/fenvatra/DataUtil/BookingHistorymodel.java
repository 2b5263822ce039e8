/*
 * Carries one booking record as public String fields with no methods, so callers read and write
 * the fields directly; counts, prices, dates and flags such as no_of_days, total_sum and
 * is_delivery_mode stay text and must be parsed by the reader.
 */
package com.fenvatra.DataUtil;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the computed default changes whenever the fields
 * change.
 */
public class BookingHistorymodel implements Serializable {
public String booking_id	;
public String reservation_code	;
public String booking_status;
public String from_time;
public String to_time;
public String car_type_arb_title;
public String car_type_eng_title;
public String   day_from_date;
public String day_to_date;
public String date_from_date;
public String  date_to_date;
public String branch_from_eng_title;
public String  branch_from_arb_title;
public String branch_to_eng_title	;
public String branch_to_arb_title	;
public String rent_price	;
public String car_category_eng_title	;
public String car_category_arb_title;
public String car_model_eng_title;
public String car_model_arb_title;
public String   is_delivery_mode;
public String no_of_days	;
public String   print_url;
public String year	;
public String min_age;
public String total_sum	;
public String no_of_doors	;
public String no_of_passengers	;
public String no_of_bags	;
public String image_path;
public String transmission;
public String color;
public String dropoff_charges;
public String verification_token;
}
