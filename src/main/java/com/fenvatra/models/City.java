/*
 * A plain data holder with a getter and setter for each field: the city id, the English and Arabic
 * names, and a branch count. Strings that were never set read as null, and an unset count reads as
 * zero because it is a primitive int.
 */
package com.fenvatra.models;

/** A city of the all-cities list, with the number of branches it has. */
public class City {
    private String cityId;
    private String cityName;
    private String arbCityName;
    private int branchesCount;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getArbCityName() {
        return arbCityName;
    }

    public void setArbCityName(String arbCityName) {
        this.arbCityName = arbCityName;
    }

    public int getBranchesCount() {
        return branchesCount;
    }

    public void setBranchesCount(int branchesCount) {
        this.branchesCount = branchesCount;
    }
}
