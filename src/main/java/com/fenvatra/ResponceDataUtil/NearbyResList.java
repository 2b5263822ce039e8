/*
 * Holds one branch entry: names, city, phones, distance, opening hours and address in English and
 * Arabic, plus coordinates and ids. Getters and setters cover only the display fields. branch_id,
 * latitude, longitude, city_id and region_id have no accessors and are used directly as public
 * fields.
 */
package com.fenvatra.ResponceDataUtil;

public class NearbyResList {
     public String branch_id;
     public String eng_branch_name;
     public String arb_branch_title;
     public String eng_city_name;
     public String arb_city_name;
     public String phone;
     public String alter_phone;
     public String branch_dist;
     public String branch_opening_hours;
     public String eng_address;
     public String arb_address;

     /**
      * Coordinates are strings. Double.parseDouble throws on null or non-numeric text, so guard
      * before using them as numbers.
      */
     public String latitude;
     public String longitude;
     public String city_id;
     public String region_id;

    public  String getEng_branch_name() {
        return eng_branch_name;
    }

    public String getArb_branch_title() {
        return arb_branch_title;
    }

    public String getEng_city_name() {
        return eng_city_name;
    }

    public String getArb_city_name() {
        return arb_city_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAlter_phone() {
        return alter_phone;
    }

    /**
     * Distance is returned as stored text; nothing here converts units or rounds.
     */
    public String getBranch_dist() {
        return branch_dist;
    }

    public String getBranch_opening_hours() {
        return branch_opening_hours;
    }

    public String getEng_address() {
        return eng_address;
    }

    public String getArb_address() {
        return arb_address;
    }

    /**
     * Setters assign directly with no validation, so a null argument is stored as null.
     */
    public void setEng_branch_name(String eng_branch_name) {
        this.eng_branch_name = eng_branch_name;
    }

    public void setArb_branch_title(String arb_branch_title) {
        this.arb_branch_title = arb_branch_title;
    }

    public void setEng_city_name(String eng_city_name) {
        this.eng_city_name = eng_city_name;
    }

    public void setArb_city_name(String arb_city_name) {
        this.arb_city_name = arb_city_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAlter_phone(String alter_phone) {
        this.alter_phone = alter_phone;
    }

    public void setBranch_dist(String branch_dist) {
        this.branch_dist = branch_dist;
    }

    public void setBranch_opening_hours(String branch_opening_hours) {
        this.branch_opening_hours = branch_opening_hours;
    }

    public void setEng_address(String eng_address) {
        this.eng_address = eng_address;
    }

    public void setArb_address(String arb_address) {
        this.arb_address = arb_address;
    }
}
