/*
 * A plain holder of four strings, the code, title, subtitle and description, each with a getter
 * and setter; a field that was never set reads as null.
 */
package com.fenvatra.models;

/** The promotion the promo-code popup shows. */
public class PromoData {
    private String promoCode;
    private String title;
    private String subtitle;
    private String description;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
