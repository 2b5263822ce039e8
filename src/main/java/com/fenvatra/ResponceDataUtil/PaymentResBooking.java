/*
 * Four public strings for a booking payment: ids, balance and per-day total, all unparsed.
 */
package com.fenvatra.ResponceDataUtil;

public class PaymentResBooking {



     public String booking_id;
     public String reservation_code;
     public String balance_amount;
     public String total_amount_per_day;

}
