/*
 * Adds only the Arabic opening hours; the ids, names and address that HomeFragment reads are
 * inherited from AirportBsmodel.
 */
package com.fenvatra.models;

import androidx.annotation.Keep;

/** A branch or airport of the nearby list: AirportBsmodel with the opening hours in Arabic. */
@Keep
public class Airportsmodel extends AirportBsmodel {
    private String branchOpeningHoursARb;

    public String getBranchOpeningHoursARb() {
        return branchOpeningHoursARb;
    }

    public void setBranchOpeningHoursARb(String branchOpeningHoursARb) {
        this.branchOpeningHoursARb = branchOpeningHoursARb;
    }
}
