/*
 * Callback the booking adapter calls when its cancellation success dialog's OK is tapped.
 */
package com.fenvatra.Controller;

public interface ISetUpOkBtnInterface {
    public void refreshData();
}
