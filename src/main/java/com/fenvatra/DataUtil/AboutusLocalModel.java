/*
 * Holds one set of about-us content in three strings, filled by the three-argument constructor or
 * by setters, with no checks or conversion; the empty constructor leaves all three null.
 */
package com.fenvatra.DataUtil;

//About us data
public class AboutusLocalModel {
  String Aboutus_data ;
  String About_usdataar ;
  String AboutImag ;

  public AboutusLocalModel(){}
  /**
   * The second argument fills About_usdataar, so swapping the first two arguments swaps the stored
   * texts.
   */
  public AboutusLocalModel(String aboutData , String aboutArData , String aboutimg  ){
        this.Aboutus_data = aboutData;
        this.About_usdataar = aboutArData ;
        this.AboutImag = aboutimg ;
  }

    public String getAbout_usdataar() {
        return About_usdataar;
    }

    public void setAbout_usdataar(String about_usdataar) {
        About_usdataar = about_usdataar;
    }

    public String getAboutus_data() {
        return Aboutus_data;
    }

    public void setAboutus_data(String aboutus_data) {
        Aboutus_data = aboutus_data;
    }

    public String getAboutImag() {
        return AboutImag;
    }

    public void setAboutImag(String aboutImag) {
        AboutImag = aboutImag;
    }
}
