/*
 * Holds loyalty page content: three general strings plus four tiers, bronze, silver, golden and
 * platinum, each with the same five strings for title, title_ar, details, details_ar and image.
 * Every field has a plain getter and setter, no constructor is declared, and nothing is validated,
 * so any field not set stays null and its getter returns null.
 */
package com.fenvatra.DataUtil;

public class LoyaltyLocalModel {
  /**
   * General loyalty fields, independent of any tier; like every field here they are
   * package-private, so classes in the same package can bypass the accessors.
   */
  String loyalty_data ;
  String loyalty_usdataar ;
  String loyaltyImag ;
  /**
   * From here each tier repeats one five-field pattern; adding a tier means adding all five fields
   * and their ten accessors to keep the pattern complete.
   */
  String bronze_title ;
  String bronze_title_ar ;
  String bronze_details ;
  String bronze_details_ar ;
  String bronze_image ;
  String silver_title ;
  String silver_title_ar ;
  String silver_details ;
  String silver_details_ar ;
  String silver_image ;
  String golden_title ;
  String golden_title_ar ;
  String golden_details ;
  String golden_details_ar ;
  String golden_image ;
  String platinum_title ;
  String platinum_title_ar ;
  String platinum_details ;
  String platinum_details_ar ;
  String platinum_image ;

    /**
     * Bronze accessors come as get/set pairs; the other tiers are split, with their getters first
     * and their setters further down.
     */
    public String getBronze_title() {
        return bronze_title;
    }

    public void setBronze_title(String bronze_title) {
        this.bronze_title = bronze_title;
    }

    public String getBronze_title_ar() {
        return bronze_title_ar;
    }

    public void setBronze_title_ar(String bronze_title_ar) {
        this.bronze_title_ar = bronze_title_ar;
    }

    public String getBronze_details() {
        return bronze_details;
    }

    public void setBronze_details(String bronze_details) {
        this.bronze_details = bronze_details;
    }

    public String getBronze_details_ar() {
        return bronze_details_ar;
    }

    public void setBronze_details_ar(String bronze_details_ar) {
        this.bronze_details_ar = bronze_details_ar;
    }

    public String getBronze_image() {
        return bronze_image;
    }

    public void setBronze_image(String bronze_image) {
        this.bronze_image = bronze_image;
    }

    /**
     * Its setter sits after the tier getters, next to the loyalty_data and loyaltyImag pairs.
     */
    public String getLoyalty_usdataar() {
        return loyalty_usdataar;
    }

    /**
     * Getters for silver, golden and platinum, in that order; each returns the stored reference,
     * or null if the field was never set.
     */
    public String getSilver_title() {
        return silver_title;
    }

    public String getSilver_title_ar() {
        return silver_title_ar;
    }

    public String getSilver_details() {
        return silver_details;
    }

    public String getSilver_details_ar() {
        return silver_details_ar;
    }

    public String getGolden_title() {
        return golden_title;
    }

    public String getGolden_title_ar() {
        return golden_title_ar;
    }

    public String getGolden_details() {
        return golden_details;
    }

    public String getGolden_details_ar() {
        return golden_details_ar;
    }

    public String getPlatinum_title() {
        return platinum_title;
    }

    public String getPlatinum_title_ar() {
        return platinum_title_ar;
    }

    public String getPlatinum_details() {
        return platinum_details;
    }

    public String getPlatinum_details_ar() {
        return platinum_details_ar;
    }

    public String getSilver_image() {
        return silver_image;
    }

    public String getGolden_image() {
        return golden_image;
    }

    public String getPlatinum_image() {
        return platinum_image;
    }

    public void setLoyalty_usdataar(String loyalty_usdataar) {
        this.loyalty_usdataar = loyalty_usdataar;
    }

    public String getLoyalty_data() {
        return loyalty_data;
    }

    public void setLoyalty_data(String loyalty_data) {
        this.loyalty_data = loyalty_data;
    }

    public String getLoyaltyImag() {
        return loyaltyImag;
    }

    public void setLoyaltyImag(String loyaltyImag) {
        this.loyaltyImag = loyaltyImag;
    }

    /**
     * Setters for silver, golden and platinum; golden's come in a different order from its fields,
     * which has no effect since each writes just one field.
     */
    public void setSilver_title(String silver_title) {
        this.silver_title = silver_title;
    }

    public void setSilver_title_ar(String silver_title_ar) {
        this.silver_title_ar = silver_title_ar;
    }

    public void setSilver_details(String silver_details) {
        this.silver_details = silver_details;
    }

    public void setSilver_details_ar(String silver_details_ar) {
        this.silver_details_ar = silver_details_ar;
    }

    public void setGolden_title(String golden_title) {
        this.golden_title = golden_title;
    }

    public void setGolden_details_ar(String golden_details_ar) {
        this.golden_details_ar = golden_details_ar;
    }

    public void setGolden_title_ar(String golden_title_ar) {
        this.golden_title_ar = golden_title_ar;
    }

    public void setGolden_details(String golden_details) {
        this.golden_details = golden_details;
    }

    public void setPlatinum_title(String platinum_title) {
        this.platinum_title = platinum_title;
    }

    public void setPlatinum_title_ar(String platinum_title_ar) {
        this.platinum_title_ar = platinum_title_ar;
    }

    public void setPlatinum_details(String platinum_details) {
        this.platinum_details = platinum_details;
    }

    public void setPlatinum_details_ar(String platinum_details_ar) {
        this.platinum_details_ar = platinum_details_ar;
    }

    /**
     * Image setters for the three higher tiers are grouped last, apart from their title and
     * details setters.
     */
    public void setSilver_image(String silver_image) {
        this.silver_image = silver_image;
    }

    public void setGolden_image(String golden_image) {
        this.golden_image = golden_image;
    }

    public void setPlatinum_image(String platinum_image) {
        this.platinum_image = platinum_image;
    }


}
