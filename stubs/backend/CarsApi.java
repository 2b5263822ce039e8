// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): cities, branches and airports, the delivery
// area checks and the car search, from stubs/backend/data (cities, branches, car_classes, cars) and the bookings
// the Store keeps.
package backend;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * E-20 {@code allCities}, E-21 {@code nearby}, E-23 {@code fetch_nearest_delivery_branch}, E-24 {@code check_location}
 * and E-25 {@code getAllCars}.
 *
 * <p>A branch (data/branches.json) is the nearby list's row ({@code branch_id, city_id, region_id, eng/arb_branch_name,
 * eng/arb_address, phone1, phone2, branch_opening_hours(_arb), latitude, longitude, is_airport, is_delivery_branch,
 * branch_delivery_charges}) plus {@code delivery_radius_km}, the area it delivers to. A car (data/cars.json) is a model
 * with its prices per day ({@code actual_price}, {@code discounted_price}), per hour and per month and its
 * {@code fleet}: how many of it each branch has. A car is free at a branch for some dates while the branch has more of
 * it than bookings from that branch that hold it for overlapping dates.
 */
final class CarsApi {
    private CarsApi() {
    }

    /** Booking states that no longer hold a car. */
    private static final String[] RELEASED = {"Cancelled", "Completed", "Expired", "Closed"};
    private static final String[] MONTHS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve"};

    static void register(Map<String, Endpoint> routes) {
        routes.put("allCities", CarsApi::cities);
        routes.put("nearby", CarsApi::nearby);
        routes.put("fetch_nearest_delivery_branch", CarsApi::nearestDeliveryBranch);
        routes.put("check_location", CarsApi::checkLocation);
        routes.put("getAllCars", CarsApi::cars);
    }

    static Store store() {
        return Backend.store();
    }

    // ---- places -------------------------------------------------------------------------------------------

    /** E-20: every city with the number of branches it has. */
    static Object cities(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject c : Store.objects(store().array("cities"))) {
            int count = 0;
            for (JSONObject b : branches()) if (b.optString("city_id").equals(c.optString("id"))) count++;
            out.put(Store.obj("id", c.optString("id"), "eng_title", c.optString("eng_title"),
                    "arb_title", c.optString("arb_title"), "branches_count", String.valueOf(count)));
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "status", 1);
        Backend.put(o, "response", out);
        return o;
    }

    /**
     * E-21: the branches (airports among them); {@code mode=1} keeps the delivery branches, a {@code keyword} other
     * than 0 keeps those whose name, city or address has it, and a position other than 0,0 sorts them by distance.
     */
    static Object nearby(Request r) {
        double lat = number(r.param("lat"));
        double lng = number(r.param("long"));
        boolean located = lat != 0 || lng != 0;
        String keyword = r.param("keyword", "0").trim().toLowerCase(Locale.ROOT);
        boolean deliveryOnly = "1".equals(r.param("mode"));
        // the legacy BranchSavedActivity asks for the branches the user saved: branches=<comma-separated ids>
        String only = r.param("branches");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject b : branches()) {
            if (deliveryOnly && !"1".equals(b.optString("is_delivery_branch"))) continue;
            if (only != null && !("," + only + ",").contains("," + b.optString("branch_id") + ",")) continue;
            if (!keyword.isEmpty() && !"0".equals(keyword)) {
                String text = (b.optString("eng_branch_name") + " " + b.optString("arb_branch_name") + " "
                        + cityName(b, true) + " " + cityName(b, false) + " " + b.optString("eng_address") + " "
                        + b.optString("arb_address")).toLowerCase(Locale.ROOT);
                if (!text.contains(keyword)) continue;
            }
            JSONObject row = Store.obj("branch_id", b.optString("branch_id"), "city_id", b.optString("city_id"),
                    "region_id", b.optString("region_id"), "eng_branch_name", b.optString("eng_branch_name"),
                    "arb_branch_name", b.optString("arb_branch_name"), "eng_city_name", cityName(b, true),
                    "arb_city_name", cityName(b, false), "eng_address", b.optString("eng_address"),
                    "arb_address", b.optString("arb_address"), "phone1", b.optString("phone1"), "phone2", b.optString("phone2"),
                    "branch_opening_hours", b.optString("branch_opening_hours"),
                    "branch_opening_hours_arb", b.optString("branch_opening_hours_arb"),
                    "latitude", b.optString("latitude"), "longitude", b.optString("longitude"),
                    "distance", located ? PriceApi.money(distanceKm(lat, lng, b)) : "0",
                    "is_airport", b.optString("is_airport"), "is_delivery_branch", b.optString("is_delivery_branch"),
                    "branch_delivery_charges", b.optString("branch_delivery_charges"));
            found.add(row);
        }
        if (located) found.sort((a, b) -> Double.compare(number(a.optString("distance")), number(b.optString("distance"))));
        if (found.isEmpty()) return Backend.fail("No branch matches your search");
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", new JSONArray(found));
        return o;
    }

    /** E-23: the nearest delivery branch whose area has the point, with its delivery charge. */
    static Object nearestDeliveryBranch(Request r) {
        double lat = number(r.param("current_latitude"));
        double lng = number(r.param("current_longitude"));
        JSONObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JSONObject b : branches()) {
            if (!"1".equals(b.optString("is_delivery_branch"))) continue;
            double km = distanceKm(lat, lng, b);
            if (km <= number(b.optString("delivery_radius_km")) && km < bestKm) {
                best = b;
                bestKm = km;
            }
        }
        if (best == null) return Backend.fail("Sorry, we do not deliver to this location yet");
        JSONObject o = Backend.ok("");
        Backend.put(o, "branch", Store.obj("branch_id", Store.parseInt(best.optString("branch_id"), 0),
                "city_id", Store.parseInt(best.optString("city_id"), 0), "region_id", Store.parseInt(best.optString("region_id"), 0),
                "branch_delivery_charges", Store.parseInt(best.optString("branch_delivery_charges"), 0),
                "latitude", number(best.optString("latitude")), "longitude", number(best.optString("longitude"))));
        return o;
    }

    /** E-24: whether the branch delivers to the point. */
    static Object checkLocation(Request r) {
        JSONObject b = BookingApi.branch(r.param("branch_id", ""));
        if (b == null || !"1".equals(b.optString("is_delivery_branch"))) return Backend.fail("This branch does not deliver");
        double km = distanceKm(number(r.param("latitude")), number(r.param("longitude")), b);
        if (km > number(b.optString("delivery_radius_km"))) {
            return Backend.fail("This location is outside the delivery area of " + b.optString("eng_branch_name"));
        }
        return Backend.ok("We deliver to this location");
    }

    // ---- cars ---------------------------------------------------------------------------------------------

    /**
     * E-25: the cars free at the pick-up branch for the dates, priced for the rental: per day with the number of
     * days, per hour for the hourly mode ({@code is_delivery_mode=2}), a month at a time for a subscription
     * ({@code is_delivery_mode=4}, {@code subscribe_for_months}); with the classes of the cars found.
     */
    static Object cars(Request r) {
        JSONObject from = BookingApi.branch(r.param("branch_id_from", ""));
        if (from == null) return Backend.fail("Please select a pick-up location");
        if (BookingApi.branch(r.param("branch_id_to", "")) == null) return Backend.fail("Please select a return location");
        Date pickup = BookingApi.dateTime(r.param("pickup_date", ""), r.param("pickup_time", ""));
        Date dropoff = BookingApi.dateTime(r.param("dropoff_date", ""), r.param("dropoff_time", ""));
        if (pickup == null || dropoff == null) return Backend.fail("Please select the pick-up and drop-off dates and times");
        if (pickup.before(new Date())) return Backend.fail("The pick-up time has passed, please choose a later one");
        String mode = r.param("is_delivery_mode", "0");
        boolean hourly = "2".equals(mode);
        boolean subscription = "4".equals(mode);
        long minutes = (dropoff.getTime() - pickup.getTime()) / 60000;
        if (minutes <= 0) return Backend.fail("The drop-off must be after the pick-up");
        int hours = (int) ((minutes + 59) / 60);
        int days = (int) ((minutes + 1439) / 1440);
        int months = Math.max(1, Store.parseInt(r.param("subscribe_for_months", "1"), 1));

        JSONObject account = store().accountByUser(r.param("user_id", "0"));
        List<String> carIds = new ArrayList<>();
        for (String id : r.param("car_ids", "").split(",")) if (!id.trim().isEmpty()) carIds.add(id.trim());
        String classId = r.param("category", "0");

        List<JSONObject> found = new ArrayList<>();
        Map<String, JSONObject> classes = new LinkedHashMap<>();
        for (JSONObject car : Store.objects(store().array("cars"))) {
            if (!carIds.isEmpty() && !carIds.contains(car.optString("car_id"))) continue;
            if (!"0".equals(classId) && !classId.equals(car.optString("class_id"))) continue;
            if (free(car, from.optString("branch_id"), pickup, dropoff) <= 0) continue;
            found.add(row(car, hourly, hours, days, subscription ? months : 0));
            classes.put(car.optString("class_id"), null);
        }
        boolean desc = "desc".equalsIgnoreCase(r.param("price_sort", "asc"));
        found.sort((a, b) -> desc ? Double.compare(number(b.optString("discounted_price")), number(a.optString("discounted_price")))
                : Double.compare(number(a.optString("discounted_price")), number(b.optString("discounted_price"))));
        if (found.isEmpty()) return withLoyalty(Backend.fail("Sorry, no cars are free at "
                + from.optString("eng_branch_name") + " for these dates. Please try other dates or another branch."));

        JSONArray categories = new JSONArray();
        for (JSONObject c : Store.objects(store().array("car_classes"))) {
            if (classes.containsKey(c.optString("id"))) {
                categories.put(Store.obj("id", c.optString("id"), "eng_title", c.optString("eng_title"), "arb_title", c.optString("arb_title")));
            }
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", Store.obj("loyalty_type", account == null ? "" : account.optString("loyalty_card_type"),
                "renting_type_id", mode, "customer_id", account == null ? "0" : account.optString("uid"),
                "cars", new JSONArray(found), "categories", categories));
        return o;
    }

    /** How many of the car the branch has free between the two times. */
    static int free(JSONObject car, String branchId, Date pickup, Date dropoff) {
        JSONObject fleet = car.optJSONObject("fleet");
        int free = fleet == null ? 0 : fleet.optInt(branchId, 0);
        for (JSONObject b : store().bookings()) {
            if (!b.optString("car_id").equals(car.optString("car_id")) || !b.optString("branch_from_id").equals(branchId)) continue;
            if (java.util.Arrays.asList(RELEASED).contains(b.optString("booking_status"))) continue;
            Date from = BookingApi.dateTime(b.optString("from_date"), "");
            Date to = BookingApi.dateTime(b.optString("to_date"), "");
            if (from == null || to == null) {
                String[] f = b.optString("from_date").split(" ");
                String[] t = b.optString("to_date").split(" ");
                from = BookingApi.dateTime(f[0], f.length > 1 ? f[1] : "00:00");
                to = BookingApi.dateTime(t[0], t.length > 1 ? t[1] : "00:00");
            }
            if (from != null && to != null && from.before(dropoff) && pickup.before(to)) free--;
        }
        return free;
    }

    /**
     * The car as the search lists it, priced for {@code days} (or {@code hours} when hourly); a subscription of
     * {@code months} (0: none) is billed a month of 30 days at a time, at the month price for that many months.
     */
    static JSONObject row(JSONObject car, boolean hourly, int hours, int days, int months) {
        double actual = number(car.optString("actual_price"));
        double discounted = number(car.optString("discounted_price"));
        if (hourly) {
            actual = number(car.optString("price_per_hour")) * hours;
            discounted = actual;
        }
        if (months > 0) {
            days = 30;
            actual = monthPrice(car, months) / days;
            discounted = actual;
        }
        double percent = actual > 0 ? (actual - discounted) * 100 / actual : 0;
        JSONObject row = Store.obj("car_id", car.optString("car_id"), "cpid", "cp" + car.optString("car_id"),
                "eng_car_type", car.optString("eng_car_type"), "arb_car_type", car.optString("arb_car_type"),
                "eng_car_model", car.optString("eng_car_model"), "arb_car_model", car.optString("arb_car_model"),
                "model_year", car.optString("model_year"), "eng_car_category", car.optString("eng_car_category"),
                "arb_car_category", car.optString("arb_car_category"), "image_path", car.optString("image_path"),
                "no_of_bags", car.optString("no_of_bags"), "no_of_passengers", car.optString("no_of_passengers"),
                "no_of_doors", car.optString("no_of_doors"), "transmission_type", car.optString("transmission_type"),
                "min_age", car.optString("min_age"), "actual_price", PriceApi.money(actual),
                "discounted_price", PriceApi.money(discounted), "loyalty_discount_percentage", PriceApi.money(percent),
                "actual_loyalty_discount_percentage", "0", "no_of_days", String.valueOf(hourly ? 1 : days),
                "no_of_hours", String.valueOf(hourly ? hours : 0), "redeem_offer_id", "0",
                "promotion_offer_id", car.optString("promotion_offer_id", "0"), "availability", "1", "avail_msg", "",
                "day_limit", "1", "day_limit_msg", "", "is_special_car", "0", "eng_special_car_desc", "",
                "arb_special_car_desc", "", "is_for_disabled", car.optInt("is_for_disabled"),
                "car_rate_is_with_additional_utilization_rate", "0", "moftahi_charges", 0, "moftahi_flow", 0,
                "discounted_price_before_moftahi", discounted);
        for (int m = 1; m <= 12; m++) {
            Backend.put(row, MONTHS[m - 1] + "_month_subscription_price", PriceApi.money(monthPrice(car, m)));
        }
        return row;
    }

    /** The car's price a month on a subscription of {@code months}. */
    static double monthPrice(JSONObject car, int months) {
        // a longer subscription costs less a month: 2% for each month after the first, at most 20%
        return number(car.optString("monthly_price")) * (100 - Math.min(2 * (months - 1), 20)) / 100.0;
    }

    static JSONObject withLoyalty(JSONObject failure) {
        return Backend.put(failure, "loyalty_applied", "1");
    }

    // ---- helpers ------------------------------------------------------------------------------------------

    static List<JSONObject> branches() {
        return Store.objects(store().array("branches"));
    }

    static String cityName(JSONObject branch, boolean en) {
        for (JSONObject c : Store.objects(store().array("cities"))) {
            if (c.optString("id").equals(branch.optString("city_id"))) return c.optString(en ? "eng_title" : "arb_title");
        }
        return "";
    }

    /** Great-circle distance in km from the point to the branch. */
    static double distanceKm(double lat, double lng, JSONObject branch) {
        double bLat = Math.toRadians(number(branch.optString("latitude")));
        double bLng = Math.toRadians(number(branch.optString("longitude")));
        double aLat = Math.toRadians(lat);
        double dLat = bLat - aLat;
        double dLng = bLng - Math.toRadians(lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(aLat) * Math.cos(bLat) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
