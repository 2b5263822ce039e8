/*
 * Holds one program's values, set once in the constructor and read through getters. There are no
 * setters, so an entry never changes after it is created. No value is checked, so any field may be
 * null.
 */
package com.fenvatra.DataUtil;

/**
 * A loyalty program the payment screen offers for redeeming points (Qitaf, Niqaty, ANB, Mokafaa): its key as the
 * config names it, its titles and its logo (a path under imageBaseUrl).
 */
public class LoyaltyProgramModel {

    private String key;
    private String eng_title;
    private String arb_title;
    private String image;

    public LoyaltyProgramModel(String key, String eng_title, String arb_title, String image) {
        this.key = key;
        this.eng_title = eng_title;
        this.arb_title = arb_title;
        this.image = image;
    }

    public String getKey() {
        return key;
    }

    public String getEng_title() {
        return eng_title;
    }

    public String getArb_title() {
        return arb_title;
    }

    public String getImage() {
        return image;
    }
}
