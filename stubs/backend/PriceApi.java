// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): the price quote with the extras a car's class
// offers (E-26), and the CDW/CDW Plus terms page, from stubs/backend/data/extras.json and the cars the search serves.
package backend;

import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * E-26 {@code get_Extra_Carges}: the rent per day of the car, the extras of its class (data/extras.json
 * {@code classes}) with their prices for the rental's length ({@code long_rental_discounts}), the one-way charge
 * when the car is returned in another city, and the pick-up branch's parking and Tamm fees and whether it has
 * drivers. The app adds VAT and the totals itself; {@link #quote} is also what create_booking charges.
 */
final class PriceApi {
    private PriceApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("get_Extra_Carges", PriceApi::extraCharges);
        routes.put("/cdw-plus-terms", r -> termsPage(false));
        routes.put("/en/cdw-plus-terms", r -> termsPage(true));
    }

    static Store store() {
        return Backend.store();
    }

    static Object extraCharges(Request r) {
        String carId = r.param("car_id", "");
        JSONObject car = car(carId);
        if (car == null) return Backend.fail("This car is no longer available, please choose another one");
        int days = Store.parseInt(r.param("days", "1"), 1);
        if (days < 1) return Backend.fail("Please choose valid pick-up and drop-off dates");
        JSONObject q = quote(car, days, r.param("from_branch_id", ""), r.param("from_city_id", ""), r.param("to_city_id", ""));
        JSONObject data = store().object("extras");
        boolean ar = "ar".equals(r.param("lang"));
        if ("4".equals(r.param("is_delivery_mode"))) {
            Backend.put(q, "extras_page_subscription_table_text",
                    data.optString(ar ? "subscription_table_text_ar" : "subscription_table_text_en"));
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", q);
        return o;
    }

    /**
     * The price of renting {@code car} for {@code days}: {@code rent_per_day}, {@code parking_fee},
     * {@code tamm_charges_for_branch}, {@code dropoff_charges_price}, {@code is_driver_available_for_this_branch}
     * and {@code extra_charges:[{charge_element, discounted_price, is_one_time_applicable_on_booking}]}.
     */
    static JSONObject quote(JSONObject car, int days, String fromBranchId, String fromCityId, String toCityId) {
        JSONObject data = store().object("extras");
        JSONObject branches = data.optJSONObject("branches");
        JSONObject branch = branches.optJSONObject(fromBranchId);
        if (branch == null) branch = branches.optJSONObject("default");
        boolean driver = branch.optBoolean("driver_available", true);

        JSONObject classes = data.optJSONObject("classes");
        JSONArray extras = classes.optJSONArray(car.optString("eng_car_category"));
        if (extras == null) extras = classes.optJSONArray("default");
        int discount = 0;
        for (JSONObject d : Store.objects(data.optJSONArray("long_rental_discounts"))) {
            if (days >= d.optInt("from_days")) {
                discount = d.optInt("percent");
                break;
            }
        }
        JSONArray charges = new JSONArray();
        for (JSONObject e : Store.objects(extras)) {
            int oneTime = e.optInt("is_one_time_applicable_on_booking");
            double price = e.optDouble("price");
            // a per-day extra costs less a day on a long rental; a once-per-booking one does not
            if (oneTime == 0) price = price * (100 - discount) / 100.0;
            charges.put(Store.obj("charge_element", e.optString("charge_element"),
                    "discounted_price", money(price), "is_one_time_applicable_on_booking", oneTime));
        }
        boolean oneWay = !fromCityId.isEmpty() && !toCityId.isEmpty() && !fromCityId.equals(toCityId);
        return Store.obj("rent_per_day", money(rentPerDay(car)),
                "parking_fee", branch.optString("parking_fee", "0"),
                "tamm_charges_for_branch", branch.optString("tamm_charges", "0"),
                "dropoff_charges_price", oneWay ? data.optInt("one_way_charge") : 0,
                "is_driver_available_for_this_branch", driver,
                "extra_charges", charges);
    }

    /** The car the search serves under this id (data/cars.json), or null. */
    static JSONObject car(String carId) {
        for (JSONObject c : Store.objects(store().array("cars"))) {
            if (c.optString("car_id").equals(carId)) return c;
        }
        return null;
    }

    /** The car's price for one day: its discounted price when it has one, else its actual price. */
    static double rentPerDay(JSONObject car) {
        double discounted = car.optDouble("discounted_price", 0);
        return discounted > 0 ? discounted : car.optDouble("actual_price", 0);
    }

    /** An amount as the app reads it: a plain number with at most two decimals ("35", "31.5"). */
    static String money(double v) {
        double rounded = Math.round(v * 100) / 100.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.format(Locale.US, "%.2f", rounded);
    }

    static Object termsPage(boolean en) {
        JSONObject data = store().object("extras");
        return en
                ? ConfigApi.html("en", "CDW and CDW Plus terms", data.optString("cdw_plus_terms_en"))
                : ConfigApi.html("ar", "شروط التأمين", data.optString("cdw_plus_terms_ar"));
    }
}
