/*
 * Plain holder for a branch's location ids, delivery charge and flag, and its English and Arabic
 * names.
 */
package com.fenvatra.DataUtil;

public class FilterBranches {
    public String region_id;
    public String city_id;
    public String branch_id;
    public String branch_delivery_charges;
    public String is_delivery_branch;
    public String eng_branch_name;
    public String arb_branch_name;
}
