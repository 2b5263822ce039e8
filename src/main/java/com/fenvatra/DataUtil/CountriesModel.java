/*
 * Describes one country entry with four private strings, set through the four-argument constructor
 * or later through setters, with no validation or trimming.
 */
package com.fenvatra.DataUtil;

public class CountriesModel {
 private String arb_country ;
 private String country_code ;
 private String  eng_country ;
 private String oracle_reference_number ;

 public CountriesModel(){}
 /**
  * Argument order is arbCountry, countryCode, engCountry, oracleNumber; since all are Strings, a
  * mixed-up call still compiles and stores values in the wrong fields.
  */
 public CountriesModel (String arbCountry ,String countryCode  ,String engCountry,String oracleNumber)
 {
  this.arb_country=arbCountry;
  this.country_code=countryCode;
  this.eng_country=engCountry;
  this.oracle_reference_number=oracleNumber;
 }

 public String getArb_country() {
  return arb_country;
 }

 public void setArb_country(String arb_country) {
  this.arb_country = arb_country;
 }

 public String getCountry_code() {
  return country_code;
 }

 public void setCountry_code(String country_code) {
  this.country_code = country_code;
 }

 public String getEng_country() {
  return eng_country;
 }

 public void setEng_country(String eng_country) {
  this.eng_country = eng_country;
 }

 public String getOracle_reference_number() {
  return oracle_reference_number;
 }

 public void setOracle_reference_number(String oracle_reference_number) {
  this.oracle_reference_number = oracle_reference_number;
 }
}
