/*
 * Carries one car offer as a bag of fields: identity and booking links, pricing and discounts,
 * vehicle specs, and paired English and Arabic labels. It also holds availability and day-limit
 * messages, special-car text, rental length and twelve monthly subscription prices. Almost every
 * value is a String, so prices, counts and flags must be parsed by whoever reads them. Only the
 * three moftahi-related values and the disabled flag are numeric. Fields are public and most are
 * also wrapped by plain getters and setters, so both routes read and write the same storage.
 */
package com.fenvatra.ResponceDataUtil;

/**
 * There is no explicit constructor, so a new instance starts with every String and the Double null
 * and every int at 0 until something sets them.
 */
public class CarsRes {

    /**
     * This field has no access modifier, unlike its neighbours, so code outside
     * com.fenvatra.ResponceDataUtil can reach it only through getCpid and setCpid.
     */
    String cpid;
    public String reservation_code;
    public String customer_id;

    /**
     * Availability is stored as raw text and the class never interprets it; any check against
     * expected values is left to callers.
     */
    public String availability;

    /**
     * Both prices are strings, so compare them only after parsing: as text, "100" sorts before
     * "99".
     */
    public String actual_price;
    public String discounted_price;
    /**
     * Offer identifiers and the charge element are opaque strings; null means no value was
     * supplied.
     */
    public String charge_element;
    public String redeem_offer_id;
    public String promotion_offer_id;
    public String car_id;
    /**
     * Display text comes in eng_ and arb_ pairs that are set independently, so one of a pair can
     * be null while the other is filled.
     */
    public String eng_car_model;
    public String arb_car_model;
    public String model_year;
    public String transmission_type;
    /**
     * Counts are text too. Integer.parseInt throws on a null or blank value, so guard before
     * converting.
     */
    public String no_of_bags;
    public String no_of_passengers;
    public String no_of_doors;
    public String min_age;
    public String eng_car_description;
    public String arb_car_description;
    /**
     * Two discount percentages are kept side by side as separate strings; nothing here keeps them
     * equal or ties them to discounted_price.
     */
    public String loyalty_discount_percentage;
    public String actual_loyalty_discount_percentage;
    public String loyalty_type;
    public String image_path;
    public String print_url;
    public String renting_type_id;

    /**
     * Type, group and category labels each have an English and an Arabic variant with their own
     * getter and setter.
     */
    public String eng_car_type;
    public String arb_car_type;
    public String eng_car_group;
    public String arb_car_group;
    public String eng_car_category;
    public String arb_car_category;

    /**
     * The availability message and the day limit with its message are plain strings, with no link
     * enforced between them.
     */
    public String avail_msg;
    public String day_limit;
    public String day_limit_msg;

    /**
     * The special-car flag is a String, not a boolean, so any check depends on the exact text
     * being compared.
     */
    public String  is_special_car;
    public String  eng_special_car_desc;
    public String  arb_special_car_desc;

    /**
     * Declares two String fields in one statement; both are public and start null.
     */
    public String no_of_days,no_of_hours;
    /**
     * This is a boxed Double, so it starts null, and unboxing it into a double while unset throws
     * NullPointerException.
     */
    public Double discounted_price_before_moftahi;
    /**
     * These primitive ints default to 0, so an unset value cannot be told apart from an explicit
     * 0. Neither moftahi_flow nor moftahi_charges has a getter or setter, so code uses the fields
     * directly.
     */
    public int moftahi_flow;
    public int moftahi_charges;
    /**
     * Read and written through getIsForDisabled and setIsForDisabled, whose names drop the
     * underscores; an unset value reads as 0.
     */
    public int is_for_disabled;


    /**
     * Twelve subscription prices, one for each term from one to twelve months, each with its own
     * getter and setter. There is no array or lookup by number, so code choosing a term must call
     * the matching accessor. For example, a 3-month term reads
     * getThree_month_subscription_price().
     */
    public String one_month_subscription_price;
    public String two_month_subscription_price;
    public String three_month_subscription_price;
    public String four_month_subscription_price;
    public String five_month_subscription_price;
    public String six_month_subscription_price;
    public String seven_month_subscription_price;
    public String eight_month_subscription_price;
    public String nine_month_subscription_price;
    public String ten_month_subscription_price;
    public String eleven_month_subscription_price;
    public String twelve_month_subscription_price;


    public String getReservation_code() {
        return reservation_code;
    }

    /**
     * Like every setter in this class, this one only assigns: it does no trimming or validation,
     * and null is stored as given.
     */
    public void setReservation_code(String reservation_code) {
        this.reservation_code = reservation_code;
    }

    /**
     * Returns the primitive field, so an instance never given a value reports 0.
     */
    public int getIsForDisabled() {
        return is_for_disabled;
    }

    public void setIsForDisabled(int is_for_disabled) {
        this.is_for_disabled = is_for_disabled;
    }

    public String getPrint_url() {
        return print_url;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getEng_car_model() {
        return eng_car_model;
    }

    public void setEng_car_model(String eng_car_model) {
        this.eng_car_model = eng_car_model;
    }

    public String getArb_car_model() {
        return arb_car_model;
    }

    public void setArb_car_model(String arb_car_model) {
        this.arb_car_model = arb_car_model;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public void setTransmission_type(String transmission_type) {
        this.transmission_type = transmission_type;
    }

    public String getNo_of_bags() {
        return no_of_bags;
    }

    public void setNo_of_bags(String no_of_bags) {
        this.no_of_bags = no_of_bags;
    }

    public String getNo_of_passengers() {
        return no_of_passengers;
    }

    /**
     * This field is declared among the methods; Java treats it exactly like the fields above.
     */
    public String car_rate_is_with_additional_utilization_rate;

    public void setCar_rate_is_with_additional_utilization_rate(String car_rate_is_with_additional_utilization_rate) {
        this.car_rate_is_with_additional_utilization_rate = car_rate_is_with_additional_utilization_rate;
    }

    /**
     * Getter for car_rate_is_with_additional_utilization_rate. Its name does not mirror the
     * setter's, so a search for either name alone will not find the pair.
     */
    public String getCareRateIswithAdditionalUtilizationRate() {
        return car_rate_is_with_additional_utilization_rate;
    }

    public void setNo_of_passengers(String no_of_passengers) {
        this.no_of_passengers = no_of_passengers;
    }

    public String getNo_of_doors() {
        return no_of_doors;
    }

    public void setNo_of_doors(String no_of_doors) {
        this.no_of_doors = no_of_doors;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getEng_car_description() {
        return eng_car_description;
    }

    public void setEng_car_description(String eng_car_description) {
        this.eng_car_description = eng_car_description;
    }

    public String getArb_car_description() {
        return arb_car_description;
    }

    public void setArb_car_description(String arb_car_description) {
        this.arb_car_description = arb_car_description;
    }

    public String getLoyalty_discount_percentage() {
        return loyalty_discount_percentage;
    }

    public void setLoyalty_discount_percentage(String loyalty_discount_percentage) {
        this.loyalty_discount_percentage = loyalty_discount_percentage;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getRedeem_offer_id() {
        return redeem_offer_id;
    }

    public void setRedeem_offer_id(String redeem_offer_id) {
        this.redeem_offer_id = redeem_offer_id;
    }

    /**
     * The only way to reach the package-private cpid from another package.
     */
    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }


    public String getCharge_element() {
        return charge_element;
    }

    public void setCharge_element(String charge_element) {
        this.charge_element = charge_element;
    }

    /**
     * Like the other getters, this returns the stored reference unchanged, with no parsing,
     * formatting or default for null.
     */
    public String getDiscounted_price() {
        return discounted_price;
    }

    public void setDiscounted_price(String discounted_price) {
        this.discounted_price = discounted_price;
    }

    public String getRenting_type_id() {
        return renting_type_id;
    }

    public void setRenting_type_id(String renting_type_id) {
        this.renting_type_id = renting_type_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getEng_car_type() {
        return eng_car_type;
    }

    public void setEng_car_type(String eng_car_type) {
        this.eng_car_type = eng_car_type;
    }

    public String getArb_car_type() {
        return arb_car_type;
    }

    public void setArb_car_type(String arb_car_type) {
        this.arb_car_type = arb_car_type;
    }

    public String getEng_car_group() {
        return eng_car_group;
    }

    public void setEng_car_group(String eng_car_group) {
        this.eng_car_group = eng_car_group;
    }

    public String getArb_car_group() {
        return arb_car_group;
    }

    public void setArb_car_group(String arb_car_group) {
        this.arb_car_group = arb_car_group;
    }

    public String getEng_car_category() {
        return eng_car_category;
    }

    public void setEng_car_category(String eng_car_category) {
        this.eng_car_category = eng_car_category;
    }

    /**
     * Days and hours are stored and read separately; nothing here derives one from the other, so 2
     * days is never turned into 48 hours.
     */
    public String getNo_of_days() {
        return no_of_days;
    }

    public void setNo_of_days(String no_of_days) {
        this.no_of_days = no_of_days;
    }

    public String getLoyalty_type() {
        return loyalty_type;
    }

    public void setLoyalty_type(String loyalty_type) {
        this.loyalty_type = loyalty_type;
    }

    public String getAvail_msg() {
        return avail_msg;
    }

    public void setAvail_msg(String avail_msg) {
        this.avail_msg = avail_msg;
    }

    public String getDay_limit() {
        return day_limit;
    }

    public void setDay_limit(String day_limit) {
        this.day_limit = day_limit;
    }

    public String getDay_limit_msg() {
        return day_limit_msg;
    }

    public void setDay_limit_msg(String day_limit_msg) {
        this.day_limit_msg = day_limit_msg;
    }

    public String getArb_car_category() {
        return arb_car_category;
    }

    public void setArb_car_category(String arb_car_category) {
        this.arb_car_category = arb_car_category;
    }

    /**
     * Returns the raw flag text; a check on it depends on the exact string compared.
     */
    public String getIs_special_car() {
        return is_special_car;
    }

    public void setIs_special_car(String is_special_car) {
        this.is_special_car = is_special_car;
    }

    public String getEng_special_car_desc() {
        return eng_special_car_desc;
    }

    public void setEng_special_car_desc(String eng_special_car_desc) {
        this.eng_special_car_desc = eng_special_car_desc;
    }

    public String getArb_special_car_desc() {
        return arb_special_car_desc;
    }

    public void setArb_special_car_desc(String arb_special_car_desc) {
        this.arb_special_car_desc = arb_special_car_desc;
    }

    public String getPromotion_offer_id() {
        return promotion_offer_id;
    }

    public void setPromotion_offer_id(String promotion_offer_id) {
        this.promotion_offer_id = promotion_offer_id;
    }

    public String getActual_loyalty_discount_percentage() {
        return actual_loyalty_discount_percentage;
    }

    public void setActual_loyalty_discount_percentage(String actual_loyalty_discount_percentage) {
        this.actual_loyalty_discount_percentage = actual_loyalty_discount_percentage;
    }

    public String getNo_of_hours() {
        return no_of_hours;
    }

    public void setNo_of_hours(String no_of_hours) {
        this.no_of_hours = no_of_hours;
    }


    /**
     * The subscription accessors are declared out of numeric order (three, six, nine and twelve
     * first), but each one reads only its own field.
     */
    public String getThree_month_subscription_price() {
        return three_month_subscription_price;
    }

    public void setThree_month_subscription_price(String three_month_subscription_price) {
        this.three_month_subscription_price = three_month_subscription_price;
    }

    public String getSix_month_subscription_price() {
        return six_month_subscription_price;
    }

    public void setSix_month_subscription_price(String six_month_subscription_price) {
        this.six_month_subscription_price = six_month_subscription_price;
    }

    public String getNine_month_subscription_price() {
        return nine_month_subscription_price;
    }

    public void setNine_month_subscription_price(String nine_month_subscription_price) {
        this.nine_month_subscription_price = nine_month_subscription_price;
    }

    public String getTwelve_month_subscription_price() {
        return twelve_month_subscription_price;
    }

    public void setTwelve_month_subscription_price(String twelve_month_subscription_price) {
        this.twelve_month_subscription_price = twelve_month_subscription_price;
    }

    public String getOne_month_subscription_price() {
        return one_month_subscription_price;
    }

    public void setOne_month_subscription_price(String one_month_subscription_price) {
        this.one_month_subscription_price = one_month_subscription_price;
    }

    public String getTwo_month_subscription_price() {
        return two_month_subscription_price;
    }

    public void setTwo_month_subscription_price(String two_month_subscription_price) {
        this.two_month_subscription_price = two_month_subscription_price;
    }

    public String getFour_month_subscription_price() {
        return four_month_subscription_price;
    }

    public void setFour_month_subscription_price(String four_month_subscription_price) {
        this.four_month_subscription_price = four_month_subscription_price;
    }

    public String getFive_month_subscription_price() {
        return five_month_subscription_price;
    }

    public void setFive_month_subscription_price(String five_month_subscription_price) {
        this.five_month_subscription_price = five_month_subscription_price;
    }

    public String getSeven_month_subscription_price() {
        return seven_month_subscription_price;
    }

    public void setSeven_month_subscription_price(String seven_month_subscription_price) {
        this.seven_month_subscription_price = seven_month_subscription_price;
    }

    public String getEight_month_subscription_price() {
        return eight_month_subscription_price;
    }

    public void setEight_month_subscription_price(String eight_month_subscription_price) {
        this.eight_month_subscription_price = eight_month_subscription_price;
    }

    public String getTen_month_subscription_price() {
        return ten_month_subscription_price;
    }

    public void setTen_month_subscription_price(String ten_month_subscription_price) {
        this.ten_month_subscription_price = ten_month_subscription_price;
    }

    public String getEleven_month_subscription_price() {
        return eleven_month_subscription_price;
    }

    public void setEleven_month_subscription_price(String eleven_month_subscription_price) {
        this.eleven_month_subscription_price = eleven_month_subscription_price;
    }
}
