/*
 * Carries one charge row. charge_element and the one-time flag are public fields, while price and
 * the two selection flags are private with accessors. Both flags start false, so a new row is
 * neither fixed nor switched on until the screen sets it.
 */
package com.fenvatra.ResponceDataUtil;

/**
 * One row of the extras list on the price screen: a charge from get_Extra_Carges (CDW, CDW Plus, GPS,
 * Extra Driver, Baby Seat) or one the screen adds itself (vat, parkingfee, taamFee, deliverycharges, return,
 * moftahi). isSelected marks a fixed charge that is always included; isInnerSelected whether the user has
 * switched an optional extra on.
 */
public class ExtraRes {

    public String charge_element;
    public int is_one_time_applicable_on_booking;
    private float price;
    private boolean selected;
    private boolean innerSelected;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInnerSelected() {
        return innerSelected;
    }

    public void setInnerSelected(boolean innerSelected) {
        this.innerSelected = innerSelected;
    }
}
