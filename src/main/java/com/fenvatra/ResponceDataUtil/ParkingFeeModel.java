/*
 * Static fields hold a single parking fee and name shared across the process; both start as empty
 * strings.
 */
package com.fenvatra.ResponceDataUtil;

public class ParkingFeeModel {

    public static String _parkingFee = "";
    public static String _parkingName = "";
}
