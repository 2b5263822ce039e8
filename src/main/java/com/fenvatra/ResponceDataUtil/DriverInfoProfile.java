/*
 * Groups a driver's contact, identity and licence details as public String fields with no methods;
 * any field not set stays null.
 */
package com.fenvatra.ResponceDataUtil;

public class DriverInfoProfile {
    public String country_code;
    public String number;
    public String gender;
    public String email;
    public String license_no;
    public String  first_name;
    public String sponsor;
    public String id_type;
    public String id_no;
    public String last_name;
}
