/*
 * Plain holder of public string fields, filled by whoever reports the car. price_ is a separate
 * field from price and is not derived from it.
 */
package com.fenvatra.ResponceDataUtil;

/** A car as the analytics events report it (item id, name, brand, category and price). */
public class ReportCarsRes {
    public String id;
    public String item_category;
    public String item_brand;
    public String item_name;
    public String price;
    public String price_;
}
