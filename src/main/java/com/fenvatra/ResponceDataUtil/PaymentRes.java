/*
 * Holds a payment response: the reservation number, payment URL and gateway fields prefixed pt_,
 * such as amount, currency, customer contact, order id and product name. It also holds the payment
 * method and any promotion code used. Most instance fields are wrapped by getters and setters, but
 * total_rent_after_discount and promotion_offer_code_used have none. user_already_has_account is
 * static, so every instance shares it.
 */
package com.fenvatra.ResponceDataUtil;

public class PaymentRes {

    /**
     * Starts with a capital letter, unlike the other fields; its accessors are getReservation_no
     * and setReservation_no.
     */
    public String Reservation_no;
    public String payment_url;
    public String pt_merchant_email;
    public String pt_secret_key;
    public String pt_transaction_title;
    /**
     * The amount is text and must be parsed before any arithmetic. A value written with a decimal
     * comma, such as "12,5", makes Double.parseDouble throw.
     */
    public String pt_amount;
    public String pt_currency_code;
    public String pt_customer_email;
    public String total_rent_after_discount;
    public String pt_customer_phone_number;
    public String pt_order_id;
    public String pt_product_name;
    public String payment_method;
    public String promotion_offer_code_used;

    /**
     * Static, so once set it is seen by every PaymentRes and stays until overwritten, even after a
     * new response object is built.
     */
    public static String user_already_has_account;

    /**
     * Static accessors, so they are called on the class rather than on an instance.
     */
    public static String getUser_already_has_account() {
        return user_already_has_account;
    }

    public static void setUser_already_has_account(String user_already_has_account) {
        PaymentRes.user_already_has_account = user_already_has_account;
    }

    public String getPt_merchant_email() {
        return pt_merchant_email;
    }

    public void setPt_merchant_email(String pt_merchant_email) {
        this.pt_merchant_email = pt_merchant_email;
    }

    public String getPt_secret_key() {
        return pt_secret_key;
    }

    public void setPt_secret_key(String pt_secret_key) {
        this.pt_secret_key = pt_secret_key;
    }

    public String getPt_transaction_title() {
        return pt_transaction_title;
    }

    public void setPt_transaction_title(String pt_transaction_title) {
        this.pt_transaction_title = pt_transaction_title;
    }

    public String getPt_amount() {
        return pt_amount;
    }

    public void setPt_amount(String pt_amount) {
        this.pt_amount = pt_amount;
    }

    public String getPt_currency_code() {
        return pt_currency_code;
    }

    public void setPt_currency_code(String pt_currency_code) {
        this.pt_currency_code = pt_currency_code;
    }

    public String getPt_customer_email() {
        return pt_customer_email;
    }

    public void setPt_customer_email(String pt_customer_email) {
        this.pt_customer_email = pt_customer_email;
    }

    public String getPt_customer_phone_number() {
        return pt_customer_phone_number;
    }

    public void setPt_customer_phone_number(String pt_customer_phone_number) {
        this.pt_customer_phone_number = pt_customer_phone_number;
    }

    public String getPt_order_id() {
        return pt_order_id;
    }

    public void setPt_order_id(String pt_order_id) {
        this.pt_order_id = pt_order_id;
    }

    public String getPt_product_name() {
        return pt_product_name;
    }

    public void setPt_product_name(String pt_product_name) {
        this.pt_product_name = pt_product_name;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getReservation_no() {
        return Reservation_no;
    }

    /**
     * No this. prefix is needed because the parameter differs from the field in case, so
     * Reservation_no here names the field.
     */
    public void setReservation_no(String reservation_no) {
        Reservation_no = reservation_no;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

}
