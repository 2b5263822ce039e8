/*
 * Holds six contact-us strings, three under the enadd prefix and three under aradd, read and
 * written through plain getters and setters; no constructor is declared, so all six start null.
 */
package com.fenvatra.DataUtil;

public class ContactusLocalModel  {

    /**
     * Fields are package-private, so other classes in com.fenvatra.DataUtil can also reach them
     * directly and bypass the accessors.
     */
    String Contactus_enadd1;
    String Contactus_enadd2 ;
    String Contactus_enadd3 ;
    String Contactus_aradd1 ;
    String Contactus_aradd2 ;
    String Contactus_aradd3 ;


    public String getContactus_enadd1() {
        return Contactus_enadd1;
    }

    /**
     * Assignment works without this. only because field and parameter differ in the case of the
     * first letter; giving them the same case would assign the parameter to itself.
     */
    public void setContactus_enadd1(String contactus_enadd1) {
        Contactus_enadd1 = contactus_enadd1;
    }

    public String getContactus_enadd2() {
        return Contactus_enadd2;
    }

    public void setContactus_enadd2(String contactus_enadd2) {
        Contactus_enadd2 = contactus_enadd2;
    }

    public String getContactus_enadd3() {
        return Contactus_enadd3;
    }

    public void setContactus_enadd3(String contactus_enadd3) {
        Contactus_enadd3 = contactus_enadd3;
    }

    public String getContactus_aradd1() {
        return Contactus_aradd1;
    }

    public void setContactus_aradd1(String contactus_aradd1) {
        Contactus_aradd1 = contactus_aradd1;
    }

    public String getContactus_aradd2() {
        return Contactus_aradd2;
    }

    public void setContactus_aradd2(String contactus_aradd2) {
        Contactus_aradd2 = contactus_aradd2;
    }

    public String getContactus_aradd3() {
        return Contactus_aradd3;
    }

    public void setContactus_aradd3(String contactus_aradd3) {
        Contactus_aradd3 = contactus_aradd3;
    }
}
