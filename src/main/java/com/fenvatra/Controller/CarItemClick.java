/*
 * Callbacks a car list sends to its host: the tapped car with its list position, one method per
 * fixed subscription length, and onAnyMonthSelected for a month count given as a number.
 */
package com.fenvatra.Controller;

import android.view.View;

import com.fenvatra.ResponceDataUtil.CarsRes;

/** What a car list reports: a car tapped, or a subscription length chosen. */
public interface CarItemClick {
    void onItemClick(CarsRes car, int position);

    void on1MonthPressed(View v);

    void on3MonthPressed(View v);

    void on6MonthPressed(View v);

    void on9MonthPressed(View v);

    void onAnyMonthSelected(int month, View v);
}
