/*
 * Only the index is passed, so the receiver must look it up in the same list the rows were drawn
 * from.
 */
package com.fenvatra.interfaces;

/** A row of an airports list was tapped; position is the row in the list shown. */
public interface AirportsInterface {
    void onItemAirportsClick(int position);
}
