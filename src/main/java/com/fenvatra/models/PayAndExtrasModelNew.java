/*
 * Each getter returns null only if the fallback it is given is null. For example, a row built with
 * a price and a null charge_element returns its own price but the fallback for the element.
 */
package com.fenvatra.models;

/**
 * One charge row of PayAndExtrasAdapterNew: the charge element and its price. Each getter takes the
 * text to show when the row has no value of its own (the adapter passes the Taam fee's).
 */
public class PayAndExtrasModelNew {

    public String charge_element;
    public String price;

    public PayAndExtrasModelNew(String charge_element, String price) {
        this.charge_element = charge_element;
        this.price = price;
    }

    public String getChargeElement(String orElse) {
        return charge_element != null ? charge_element : orElse;
    }

    public String getPrice(String orElse) {
        return price != null ? price : orElse;
    }
}
