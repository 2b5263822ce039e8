// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): creating a booking (E-27) and the loyalty-points
// redemption it may carry (options, hold, release E-47..E-50).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@code create_booking} prices the booking itself (PriceApi's quote for the car, days and chosen extras, VAT from
 * the config, less a held loyalty redemption) and stores it in the Store's bookings. A cash booking is confirmed at
 * once; a card booking waits as "Pending Payment" until PaymentApi finds its checkout paid (or the legacy screens'
 * STS gateway approved it, sts_booking_payment); its answer carries the hosted card page's order ({@code
 * eldeno_params}). The four clear* calls turn a held redemption into a used one.
 */
final class BookingApi {
    private BookingApi() {
    }

    /** The request parameter of each extra the app sends, and the charge_element it names. */
    static final Map<String, String> EXTRAS = new LinkedHashMap<>();

    static {
        EXTRAS.put("cdw_charges", "CDW");
        EXTRAS.put("cdw_plus_charges", "CDW Plus");
        EXTRAS.put("gps_charges", "GPS");
        EXTRAS.put("extra_driver_charges", "Extra Driver");
        EXTRAS.put("baby_seat_charges", "Baby Seat");
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("create_booking", BookingApi::createBooking);
        routes.put("get_redeem_options", BookingApi::redeemOptions);
        routes.put("clearQitafAfterBooking", r -> clearRedemption(r, "qitaf"));
        routes.put("clearNiqatyAfterBookingConfirmed", r -> clearRedemption(r, "niqaty"));
        routes.put("clearAnbAfterBookingConfirmed", r -> clearRedemption(r, "anb"));
        routes.put("clearMokafaaAfterBookingConfirmed", r -> clearRedemption(r, "mokafaa"));
        routes.put("/booking", BookingApi::bookingPage);
    }

    /** The hosted card page's merchant account (placeholders: no such account is reached here). */
    static final String ELDENO_MERCHANT_EMAIL = "payments@rental.example";
    static final String ELDENO_SECRET_KEY = "eldeno-test-key";

    static Store store() {
        return Backend.store();
    }

    // ---- E-27 create booking ------------------------------------------------------------------------------

    static Object createBooking(Request r) throws ParseException {
        JSONObject car = PriceApi.car(r.param("car_id", ""));
        if (car == null) return Backend.fail("This car is no longer available, please choose another one");
        int days = Store.parseInt(r.param("days", ""), 0);
        if (days < 1) return Backend.fail("Please choose valid pick-up and drop-off dates");
        for (String[] f : new String[][] {{"first_name", "Please enter the driver's first name"},
                {"last_name", "Please enter the driver's last name"}, {"mobile_no", "Please enter the driver's mobile number"},
                {"email", "Please enter the driver's e-mail"}, {"id_no", "Please enter the driver's ID number"},
                {"license_no", "Please enter the driver's licence number"}}) {
            if (r.param(f[0], "").trim().isEmpty()) return Backend.fail(f[1]);
        }
        if (r.param("id_no").trim().length() < 10) return Backend.fail("Invalid ID number");
        Date from = dateTime(r.param("pickup_date", ""), r.param("pickup_time", ""));
        Date to = dateTime(r.param("dropoff_date", ""), r.param("dropoff_time", ""));
        if (from == null || to == null || !to.after(from)) return Backend.fail("Please choose valid pick-up and drop-off dates");
        if (CarsApi.free(car, r.param("from_branch_id", ""), from, to) <= 0) {
            return Backend.fail("This car is no longer available for these dates, please choose another one");
        }

        JSONObject config = store().object("config");
        boolean cash = "cash".equalsIgnoreCase(r.param("payment_method", "cc"));
        if (cash && !"1".equals(config.optString("cash"))) return Backend.fail("Cash payment is not available, please pay by card");
        // a corporate account may charge the booking to its company's credit (the legacy corporate payment screen)
        boolean corporate = "corporate_credit".equalsIgnoreCase(r.param("payment_method", ""));
        if (corporate) {
            JSONObject company = store().accountByUser(r.param("user_id", ""));
            if (company == null || !"Corporate".equalsIgnoreCase(company.optString("customer_type"))) {
                return Backend.fail("Corporate credit is only for corporate accounts");
            }
        }

        JSONObject quote = PriceApi.quote(car, days, r.param("from_branch_id", ""), r.param("from_city_id", ""),
                r.param("to_city_id", ""));
        double rent = quote.optDouble("rent_per_day");
        double subtotal = rent * days;
        JSONArray extras = new JSONArray();
        for (Map.Entry<String, String> e : EXTRAS.entrySet()) {
            if (parse(r.param(e.getKey(), "0")) <= 0) continue;
            JSONObject charge = charge(quote, e.getValue());
            if (charge == null) return Backend.fail(e.getValue() + " is not offered for this car");
            if ("Extra Driver".equals(e.getValue()) && !quote.optBoolean("is_driver_available_for_this_branch")) {
                return Backend.fail("An additional driver is not available at this branch");
            }
            double price = charge.optDouble("discounted_price");
            boolean oneTime = charge.optInt("is_one_time_applicable_on_booking") == 1;
            double amount = oneTime ? price : price * days;
            subtotal += amount;
            JSONObject extra = Store.obj("id", String.valueOf(extras.length() + 1), "eng_title", e.getValue(),
                    "arb_title", e.getValue(), "price", PriceApi.money(amount));
            if (!oneTime) Backend.put(extra, "price_per_day", PriceApi.money(price));
            extras.put(extra);
        }
        subtotal += quote.optDouble("dropoff_charges_price") + parse(quote.optString("parking_fee"))
                + parse(quote.optString("tamm_charges_for_branch"));
        if ("1".equals(r.param("is_delivery_mode"))) subtotal += parse(r.param("delivery_charges", "0"));
        double vat = "1".equals(config.optString("vat_mode"))
                ? Math.round(subtotal * parse(config.optString("vat_percentage")) ) / 100.0 : 0;

        JSONObject redeem = null;
        String program = r.param("redeem_program", "");
        if (!program.isEmpty() && parse(r.param("redeem_amount", "0")) > 0) {
            redeem = option(program, r.param("redeem_code", ""), r.param("redeem_token", ""));
            if (redeem == null || redeem.optBoolean("used")) {
                return Backend.fail("Your points redemption has expired, please choose it again");
            }
        }
        double redeemed = redeem == null ? 0 : redeem.optDouble("amount");
        double total = Math.max(0, subtotal + vat - redeemed);

        JSONObject account = store().accountByUser(r.param("user_id", ""));
        boolean hasAccount = account != null;
        if (account == null) {
            account = store().accountByIdNo(r.param("id_no"));
            hasAccount = account != null;
        }
        JSONObject fromBranch = branch(r.param("from_branch_id", ""));
        JSONObject toBranch = branch(r.param("to_branch_id", ""));
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        JSONObject b = Store.obj("customer_uid", account == null ? "" : account.optString("uid"),
                "customer_id_no", r.param("id_no").trim(), "customer_email", r.param("email").trim(),
                "customer_mobile", r.param("mobile_no").trim(),
                "car_id", car.optString("car_id"), "car_eng_title", car.optString("eng_car_model"),
                "car_arb_title", car.optString("arb_car_model"), "year", car.optString("model_year"),
                "car_category_eng_title", car.optString("eng_car_category"),
                "car_category_arb_title", car.optString("arb_car_category"),
                "car_type_eng_title", car.optString("eng_car_type"), "car_type_arb_title", car.optString("arb_car_type"),
                "no_of_passengers", car.optString("no_of_passengers"), "no_of_bags", car.optString("no_of_bags"),
                "transmission_type", car.optString("transmission_type"), "no_of_doors", car.optString("no_of_doors"),
                "min_age", car.optString("min_age"), "image_path", car.optString("image_path"),
                "branch_from_id", r.param("from_branch_id", ""), "branch_to_id", r.param("to_branch_id", ""),
                "branch_eng_from", name(fromBranch, true), "branch_arb_from", name(fromBranch, false),
                "branch_eng_to", name(toBranch, true), "branch_arb_to", name(toBranch, false),
                "from_date", out.format(from), "to_date", out.format(to), "no_of_days", String.valueOf(days),
                "rent_per_day", PriceApi.money(rent), "extras", extras,
                "dropoff_charges", PriceApi.money(quote.optDouble("dropoff_charges_price")),
                "vat", PriceApi.money(vat), "redeemed_amount", PriceApi.money(redeemed),
                "total_sum", PriceApi.money(total), "paid_amount", "0",
                "booking_status", cash || corporate ? "Not Picked" : "Pending Payment",
                "payment_method", cash ? "cash" : corporate ? "corporate_credit" : "card",
                "is_delivery_mode", r.param("is_delivery_mode", "0"), "color", cash || corporate ? "#2E7D32" : "#F9A825",
                "driver", Store.obj("first_name", r.param("first_name").trim(), "last_name", r.param("last_name").trim(),
                        "email", r.param("email").trim(), "mobile_no", r.param("mobile_no").trim(),
                        "id_no", r.param("id_no").trim(), "license_no", r.param("license_no").trim(),
                        "extra_driver_id_no", r.param("extra_driver_id_no", ""),
                        "extra_driver_license_no", r.param("extra_driver_license_no", "")),
                "promo_code", r.param("promo_code", ""), "source", r.param("source", ""),
                "created_at", ConfigApi.now());
        if (redeem != null) {
            Backend.put(redeem, "used", true);
            Backend.put(b, "redeem", Store.obj("program", program, "amount", redeem.optString("amount"),
                    "points", redeem.optString("points"), "mobile", redeem.optString("mobile"), "status", "held"));
        }
        store().addBooking(b);

        JSONObject o = Backend.ok("Your booking is made");
        Backend.put(o, "user_already_has_account", hasAccount ? "1" : "0");
        Backend.put(o, "response", Store.obj("payment_method", cash ? "Cash" : corporate ? "Corporate Credit" : "cc",
                "url", Backend.start() + "booking?reservation_code=" + b.optString("reservation_code"),
                "booking_details", Store.obj("id", b.optString("id"), "booking_id", b.optString("id"),
                        "reservation_code", b.optString("reservation_code"), "total_sum", b.optString("total_sum"),
                        "mobile_no", b.optString("customer_mobile"))));
        if (!cash && !corporate) {
            Backend.put(o, "eldeno_params", Store.obj("pt_merchant_email", ELDENO_MERCHANT_EMAIL,
                    "pt_secret_key", ELDENO_SECRET_KEY, "pt_transaction_title", "Booking " + b.optString("reservation_code"),
                    "pt_amount", b.optString("total_sum"), "pt_currency_code", "SAR",
                    "pt_customer_email", b.optString("customer_email"), "pt_customer_phone_number", b.optString("customer_mobile"),
                    "pt_order_id", b.optString("id"), "pt_product_name", b.optString("car_eng_title")));
        }
        return o;
    }

    /** The booking's printable page (the url create_booking answers with). */
    static Object bookingPage(Request r) {
        JSONObject b = store().bookingByCode(r.param("reservation_code", ""));
        if (b == null) return ConfigApi.html("en", "Booking not found", "<p>No booking has this reference.</p>");
        StringBuilder extras = new StringBuilder();
        for (JSONObject e : Store.objects(b.optJSONArray("extras"))) {
            extras.append("<tr><td>").append(e.optString("eng_title")).append("</td><td>").append(e.optString("price"))
                    .append(" SAR</td></tr>");
        }
        return ConfigApi.html("en", "Booking " + b.optString("reservation_code"),
                "<p>" + b.optString("car_eng_title") + " " + b.optString("year") + "</p><p>From "
                        + b.optString("branch_eng_from") + ", " + b.optString("from_date") + "<br>To " + b.optString("branch_eng_to")
                        + ", " + b.optString("to_date") + "</p><table><tr><td>Rent</td><td>" + b.optString("rent_per_day")
                        + " SAR x " + b.optString("no_of_days") + "</td></tr>" + extras + "<tr><td>VAT</td><td>" + b.optString("vat")
                        + " SAR</td></tr><tr><th>Total</th><th>" + b.optString("total_sum") + " SAR</th></tr></table><p>Status: "
                        + b.optString("booking_status") + "</p>");
    }

    static JSONObject charge(JSONObject quote, String element) {
        for (JSONObject c : Store.objects(quote.optJSONArray("extra_charges"))) {
            if (c.optString("charge_element").equals(element)) return c;
        }
        return null;
    }

    /** The branch the search serves under this id (data/branches.json), or null. */
    static JSONObject branch(String id) {
        for (JSONObject b : Store.objects(store().array("branches"))) {
            if (b.optString("branch_id", b.optString("id")).equals(id)) return b;
        }
        return null;
    }

    static String name(JSONObject branch, boolean en) {
        if (branch == null) return "";
        return en ? branch.optString("eng_branch_name") : branch.optString("arb_branch_name");
    }

    /** A date and time as the app sends them ("15 Dec 26" or "2026-12-15", "10:00" or "10:00 AM"), or null. */
    static Date dateTime(String date, String time) {
        String[] dates = {"dd MMM yy", "dd MMM yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"};
        String[] times = {"HH:mm", "hh:mm a", "HH:mm:ss", "hh:mma"};
        for (String d : dates) {
            for (String t : times) {
                SimpleDateFormat f = new SimpleDateFormat(d + " " + t, Locale.ENGLISH);
                f.setLenient(false);
                try {
                    return f.parse(date.trim() + " " + time.trim());
                } catch (ParseException e) {
                    // try the next form
                }
            }
        }
        return null;
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- loyalty-points redemption ------------------------------------------------------------------------

    /**
     * What the mobile number's points in the program can take off this amount: up to the config's percentage
     * (amount_to_be_redeemed_by_&lt;program&gt;_as_percentage) and the member's points (data/redeem.json), in
     * quarters of the most it can redeem.
     */
    static Object redeemOptions(Request r) {
        String program = r.param("program", "");
        JSONObject p = store().object("redeem").optJSONObject("programs").optJSONObject(program);
        JSONObject config = store().object("config");
        if (p == null || !"1".equals(config.optString(program))) return Backend.fail("This loyalty program is not available");
        String mobile = r.param("mobile", "").replaceAll("[^0-9]", "");
        JSONObject member = null;
        for (JSONObject m : Store.objects(store().object("redeem").optJSONArray("members"))) {
            if (m.optString("program").equals(program) && m.optString("mobile").endsWith(mobile) && mobile.length() >= 9) member = m;
        }
        if (member == null) return Backend.fail("This mobile number has no " + p.optString("eng_title") + " points");
        double pointsPerSar = p.optDouble("points_per_sar");
        double cap = parse(r.param("amount", "0")) * parse(config.optString("amount_to_be_redeemed_by_" + program + "_as_percentage")) / 100;
        double most = Math.floor(Math.min(cap, member.optDouble("points") / pointsPerSar));
        if (most < 1) return Backend.fail("You do not have enough points to redeem");
        JSONArray options = new JSONArray();
        for (int q = 1; q <= 4; q++) {
            double amount = Math.floor(most * q / 4);
            if (amount < 1) continue;
            JSONObject option = Store.obj("program", program, "amount", PriceApi.money(amount),
                    "points", PriceApi.money(amount * pointsPerSar), "code", program.toUpperCase(Locale.US) + Store.hex(3),
                    "token", Store.hex(16), "mobile", member.optString("mobile"), "used", false);
            store().record("redeem_options", option);
            options.put(Store.obj("amount", option.optString("amount"), "points", option.optString("points"),
                    "code", option.optString("code"), "token", option.optString("token"), "mobile", option.optString("mobile")));
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", Store.obj("options", options));
        return o;
    }

    static JSONObject option(String program, String code, String token) {
        for (JSONObject o : store().records("redeem_options")) {
            if (o.optString("program").equals(program) && o.optString("code").equals(code) && o.optString("token").equals(token)) return o;
        }
        return null;
    }

    /** E-47..E-50: after the confirmation, the program's held redemption on the booking becomes used. */
    static Object clearRedemption(Request r, String program) {
        JSONObject b = store().bookingByCode(r.param("reservation_code", ""));
        if (b == null) return Backend.fail("Booking not found");
        JSONObject redeem = b.optJSONObject("redeem");
        if (redeem == null || !program.equals(redeem.optString("program"))) return Backend.ok("Nothing to clear");
        if ("held".equals(redeem.optString("status"))) {
            Backend.put(redeem, "status", "used");
            Backend.put(redeem, "cleared_at", ConfigApi.now());
        }
        return Backend.ok("Redemption confirmed");
    }
}
