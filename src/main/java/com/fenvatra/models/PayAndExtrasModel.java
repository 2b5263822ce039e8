/*
 * Holds one extras row. Its fields are public and read directly, except selected, which goes
 * through isSelected and setSelected.
 */
package com.fenvatra.models;

/**
 * One row of the pay-and-extras list: an icon, a title (DeliveryCharges), a price text and whether the row is
 * switched on. charge_element names the charge as get_Extra_Carges does.
 */
public class PayAndExtrasModel {

    public int vatIcon;
    public String DeliveryCharges;
    public String Price;
    public String charge_element;
    public int is_one_time_applicable_on_booking;
    private boolean selected;

    /**
     * The constructor leaves charge_element null and is_one_time_applicable_on_booking at 0 until
     * they are assigned.
     */
    public PayAndExtrasModel(int vatIcon, String title, String price, boolean selected) {
        this.vatIcon = vatIcon;
        this.DeliveryCharges = title;
        this.Price = price;
        this.selected = selected;
    }

    /**
     * Replaces only the price text; the title and the selection stay as they were.
     */
    public void setPrice(String price) {
        this.Price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
