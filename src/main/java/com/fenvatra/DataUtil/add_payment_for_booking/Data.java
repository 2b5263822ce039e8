/*
 * Holds one add-payment-for-booking record that Gson maps from JSON. Each private field is bound
 * to a snake_case key through @SerializedName. @Expose marks the field for serializers built to
 * honor that annotation. All four values, amounts included, are kept as strings, so callers must
 * parse them before doing any arithmetic.
 */
package com.fenvatra.DataUtil.add_payment_for_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    @SerializedName("reservation_code")
    @Expose
    private String reservationCode;

    /**
     * Kept as raw text, like the per-day total below. A key missing from the JSON leaves this
     * field null.
     */
    @SerializedName("balance_amount")
    @Expose
    private String balanceAmount;

    @SerializedName("total_amount_per_day")
    @Expose
    private String totalAmountPerDay;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getTotalAmountPerDay() {
        return totalAmountPerDay;
    }

    public void setTotalAmountPerDay(String totalAmountPerDay) {
        this.totalAmountPerDay = totalAmountPerDay;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getReservationCode() {
        return reservationCode;
    }

    public void setReservationCode(String reservationCode) {
        this.reservationCode = reservationCode;
    }
}
