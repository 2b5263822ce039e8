/*
 * Holds one selectable item whose fields fall into independent groups: id_type reference and
 * titles, country names and code, inquiry_types names and id, and seven payment option strings.
 * Fields are public and, except country_code, also have plain accessors, so both paths read and
 * write the same field. Nothing is parsed or validated.
 */
package com.fenvatra.DataUtil;

public class ModelSppiner {
    public String  id_type_ref_id ;
    public String   id_type_eng_title;
    public String   id_type_arb_title ;
    public String  eng_country ;
    public String  arb_country ;
    /**
     * Inquiry type fields are separate from the id_type ones; the three-argument constructor does
     * not touch them.
     */
    public String inquiry_types_eng;
    public String inquiry_types_ar;
    public String inquiry_types_id;

    /**
     * Payment option values are kept as text; a missing value stays null and the getters return it
     * unchanged.
     */
    public String credit;
    public String cash;
    public String sadad;
    public String point;
    public String mada;
    public String amex;
    public String stc_pay;
    /**
     * country_code has no getter or setter, so it can only be used as a public field.
     */
    public String country_code;

    /**
     * Fills only the three id_type fields, in the order id, eng, arb; every other field stays
     * null.
     */
    public ModelSppiner( String id  , String eng , String arb)
{
    this.id_type_ref_id=id;
    this.id_type_eng_title=eng;
    this.id_type_arb_title=arb;
}
/**
 * Leaves every field null, for filling through setters or the public fields.
 */
public ModelSppiner()
{

}

    public String getId_type_ref_id() {
        return id_type_ref_id;
    }

    /**
     * Setters use this. because each parameter has the same name as its field.
     */
    public void setId_type_ref_id(String id_type_ref_id) {
        this.id_type_ref_id = id_type_ref_id;
    }

    public String getId_type_eng_title() {
        return id_type_eng_title;
    }

    public void setId_type_eng_title(String id_type_eng_title) {
        this.id_type_eng_title = id_type_eng_title;
    }

    public String getId_type_arb_title() {
        return id_type_arb_title;
    }

    public void setId_type_arb_title(String id_type_arb_title) {
        this.id_type_arb_title = id_type_arb_title;
    }

    public String getEng_country() {
        return eng_country;
    }

    public void setEng_country(String eng_country) {
        this.eng_country = eng_country;
    }

    public String getArb_country() {
        return arb_country;
    }

    public void setArb_country(String arb_country) {
        this.arb_country = arb_country;
    }

    public String getInquiry_types_eng() {
        return inquiry_types_eng;
    }

    public void setInquiry_types_eng(String inquiry_types_eng) {
        this.inquiry_types_eng = inquiry_types_eng;
    }

    public String getInquiry_types_ar() {
        return inquiry_types_ar;
    }

    public void setInquiry_types_ar(String inquiry_types_ar) {
        this.inquiry_types_ar = inquiry_types_ar;
    }

    public String getInquiry_types_id() {
        return inquiry_types_id;
    }

    public void setInquiry_types_id(String inquiry_types_id) {
        this.inquiry_types_id = inquiry_types_id;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getSadad() {
        return sadad;
    }

    public void setSadad(String sadad) {
        this.sadad = sadad;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getMada() {
        return mada;
    }

    public void setMada(String mada) {
        this.mada = mada;
    }

    public String getAmex() {
        return amex;
    }

    public void setAmex(String amex) {
        this.amex = amex;
    }

    public String getStc_pay() {
        return stc_pay;
    }

    public void setStc_pay(String stc_pay) {
        this.stc_pay = stc_pay;
    }
}
