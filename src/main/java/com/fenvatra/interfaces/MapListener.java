/*
 * Callback invoked with the Airportsmodel whose map icon was clicked.
 */
package com.fenvatra.interfaces;

import com.fenvatra.models.Airportsmodel;

public interface MapListener {
    void onMapIconClick(Airportsmodel branch);
}
