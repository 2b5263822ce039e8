/*
 * Keeps delivery and return choices in static fields shared process-wide, so the last write wins;
 * coordinates start at 0.0 and both flags start as "0".
 */
package com.fenvatra.DataUtil;

public class DeliveryModeData {
   public static String mode_selection , delivery_branchid  , return_branchid ;
   public static String  delivery_cityid ,
           delivery_regionid ,
           delivery_latitude ,
           delivery_longitude ,return_cityid ,
           return_regionid ,deliverycharges ;
    public static double current_latitude , current_longitude ,return_latitude ,return_longitude  ;
    //Flags
    public static String flag_location_Delivery = "0"  , flag_location_Return= "0" ;
}
