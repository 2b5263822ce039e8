/*
 * Plain holder whose public fields are set directly. isSelected starts false on every new
 * instance.
 */
package com.fenvatra.DataUtil;

/** A car class of the search result's categories, as the filter lists it; isSelected is the filter's tick. */
public class Filtercar {
    public String id;
    public String eng_title;
    public String arb_title;
    public boolean isSelected;
}
