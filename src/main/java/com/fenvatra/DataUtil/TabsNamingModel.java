/*
 * Holds the English and Arabic titles for six tabs, delivery, hourly, daily, weekly, monthly and
 * subscription, in twelve private strings. Every field has a plain getter and setter and no
 * constructor is declared, so a title not set stays null.
 */
package com.fenvatra.DataUtil;

public class TabsNamingModel {
    /**
     * Field names start with an uppercase letter, unlike their getters and setters, so the
     * accessor names, not the field names, are what other code sees.
     */
    private String DeliveryTabEngName;
    private String DeliveryTabArabicName;
    private String HourlyTabEngName;
    private String HourlyTabArabicName;
    private String DailyTabEngName;
    private String DailyTabArabicName;
    private String WeeklyTabEngName;
    private String WeeklyTabArabicName;
    private String MonthlyTabEngName;
    private String MonthlyTabArabicName;
    /**
     * Subscription fields use TitleEng and TitleArb where the others use TabEngName and
     * TabArabicName; their accessors follow the same wording.
     */
    private String SubscriptionTabTitleEng;
    private String SubscriptionTabTitleArb;

    public String getDeliveryTabEngName() {
        return DeliveryTabEngName;
    }

    /**
     * Assignment works without this. only because the parameter starts lowercase; a parameter with
     * the field's exact name would assign to itself and leave the field null.
     */
    public void setDeliveryTabEngName(String deliveryTabEngName) {
        DeliveryTabEngName = deliveryTabEngName;
    }

    public String getDeliveryTabArabicName() {
        return DeliveryTabArabicName;
    }

    public void setDeliveryTabArabicName(String deliveryTabArabicName) {
        DeliveryTabArabicName = deliveryTabArabicName;
    }

    public String getHourlyTabEngName() {
        return HourlyTabEngName;
    }

    public void setHourlyTabEngName(String hourlyTabEngName) {
        HourlyTabEngName = hourlyTabEngName;
    }

    public String getHourlyTabArabicName() {
        return HourlyTabArabicName;
    }

    public void setHourlyTabArabicName(String hourlyTabArabicName) {
        HourlyTabArabicName = hourlyTabArabicName;
    }

    public String getDailyTabEngName() {
        return DailyTabEngName;
    }

    public void setDailyTabEngName(String dailyTabEngName) {
        DailyTabEngName = dailyTabEngName;
    }

    public String getDailyTabArabicName() {
        return DailyTabArabicName;
    }

    public void setDailyTabArabicName(String dailyTabArabicName) {
        DailyTabArabicName = dailyTabArabicName;
    }

    /**
     * Accessors after daily do not follow field order: monthly English, subscription, monthly
     * Arabic, then weekly.
     */
    public String getMonthlyTabEngName() {
        return MonthlyTabEngName;
    }

    public void setMonthlyTabEngName(String monthlyTabEngName) {
        MonthlyTabEngName = monthlyTabEngName;
    }

    public String getSubscriptionTabTitleEng() {
        return SubscriptionTabTitleEng;
    }

    public void setSubscriptionTabTitleEng(String subscriptionTabTitleEng) {
        SubscriptionTabTitleEng = subscriptionTabTitleEng;
    }

    public String getSubscriptionTabTitleArb() {
        return SubscriptionTabTitleArb;
    }

    public void setSubscriptionTabTitleArb(String subscriptionTabTitleArb) {
        SubscriptionTabTitleArb = subscriptionTabTitleArb;
    }

    public String getMonthlyTabArabicName() {
        return MonthlyTabArabicName;
    }

    public void setMonthlyTabArabicName(String monthlyTabArabicName) {
        MonthlyTabArabicName = monthlyTabArabicName;
    }

    public String getWeeklyTabEngName() {
        return WeeklyTabEngName;
    }

    public void setWeeklyTabEngName(String weeklyTabEngName) {
        WeeklyTabEngName = weeklyTabEngName;
    }

    public String getWeeklyTabArabicName() {
        return WeeklyTabArabicName;
    }

    public void setWeeklyTabArabicName(String weeklyTabArabicName) {
        WeeklyTabArabicName = weeklyTabArabicName;
    }
}
