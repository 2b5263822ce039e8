/*
 * HomeFragment registers one implementation with all three of its location pickers, so each
 * reports through this method.
 */
package com.fenvatra.interfaces;

import com.fenvatra.models.Airportsmodel;

/** A location picker hands back the branch or airport the user chose. */
public interface OnInitListener {
    void onInit(Airportsmodel airportsmodel);
}
