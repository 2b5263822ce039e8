/*
 * Plain mutable data holder for one branch location, with every value set and read through getters
 * and setters and no validation or logic between them. Coordinates, opening hours and distance are
 * held as text, and names, addresses and city names come in eng- and arb- prefixed pairs.
 */
package com.fenvatra.models;

import androidx.annotation.Keep;

@Keep
public class AirportBsmodel {

    /**
     * Latitude and longitude are Strings, so any map or distance use must parse them, and both
     * stay null until their setters run.
     */
    private String latitude;
    private String longitude;
    private String branchOpeningHours;

    private String branchId;

    private String engBranchName;
    private String engAddress;
    private String cityId;
    private String regionId;
    private String alterPhone;
    private String phone;
    /**
     * Unlike the other fields this one is package-private, so classes in com.fenvatra.models can
     * read or write it directly, bypassing setAirport.
     */
    String airport;
    /**
     * An int that defaults to 0 when setImageResId is never called.
     */
    private int imageResId;
    private String arbAddress;
    private String arbBranchTitle;
    private String arbCityName;
    /**
     * Kept as text with no unit or format enforced here.
     */
    private String branchDist;
    private String engCityName;
    private boolean isSelected;

    /**
     * The constructor sets only the selection flag, to false, which is already the boolean
     * default; every String field starts null.
     */
    public AirportBsmodel(){
        this.isSelected=false;
    }

    public String getAlterPhone() {
        return alterPhone;
    }
    public String getAirport(){return airport;}
    public String getArbAddress(){return arbAddress;}
    public String getArbBranchTitle(){return arbBranchTitle;}
    public String getArbCityName(){return arbCityName;}
    public String getBranchDist(){return branchDist;}
    public String getBranchId() {
        return branchId;
    }
    public String getBranchOpeningHours() {
        return branchOpeningHours;
    }
    public String getCityId() {
        return cityId;
    }
    public String getEngAddress() {
        return engAddress;
    }
    public String getEngBranchName() {
        return engBranchName;
    }
    public String getEngCityName() {
        return engCityName;
    }
    public int getImageResId() {
        return imageResId;
    }
    public String getLatitude() {
        return latitude;
    }
    public String getLongitude() {
        return longitude;
    }
    public String getPhone() {
        return phone;
    }
    public String getRegionId() {
        return regionId;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public void setAirport(String airport) {
        this.airport = airport;
    }
    public void setAlterPhone(String alterPhone) {
        this.alterPhone = alterPhone;
    }
    public void setArbAddress(String arbAddress) {
        this.arbAddress = arbAddress;
    }
    public void setArbBranchTitle(String arbBranchTitle) {
        this.arbBranchTitle = arbBranchTitle;
    }
    public void setArbCityName(String arbCityName) {
        this.arbCityName = arbCityName;
    }
    public void setBranchDist(String branchDist) {
        this.branchDist = branchDist;
    }
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
    public void setBranchOpeningHours(String branchOpeningHours) {
        this.branchOpeningHours = branchOpeningHours;
    }
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public void setEngAddress(String engAddress) {
        this.engAddress = engAddress;
    }
    public void setEngBranchName(String engBranchName) {
        this.engBranchName = engBranchName;
    }
    public void setEngCityName(String engCityName) {
        this.engCityName = engCityName;
    }
    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
    /**
     * Writes only the flag; like every setter here it accepts any value without checks or side
     * effects.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
