/*
 * A plain holder with one text field; a new instance returns null until setBranches is called.
 */
package com.fenvatra.models;

/** One row of a branches list: the branch text shown. */
public class Branchesmodel {
    private String branches;

    public String getBranches() {
        return branches;
    }

    public void setBranches(String branches) {
        this.branches = branches;
    }
}
