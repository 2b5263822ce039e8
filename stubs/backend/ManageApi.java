// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): finding a booking by its reference (E-40),
// and changing or cancelling it after a code sent to the customer's mobile (E-41..E-46), on the Store's bookings.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A booking is found by its reservation code (or a walk-in contract by its number, bookings with
 * {@code source:"walkin"}) together with the customer's ID number, e-mail or mobile. Changing or cancelling it needs
 * a code the backend sends to the customer's mobile (records "sms"); the app compares the code the user types with
 * the {@code verification_token} it gets back. A change moves the pick-up and keeps the rental's length, so the
 * drop-off moves with it.
 */
final class ManageApi {
    private ManageApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("booking_manage", ManageApi::find);
        routes.put("check_is_edit_allowed_in_booking", ManageApi::editAllowed);
        routes.put("bookingEdit_manage_verification", r -> sendCode(r, "edit"));
        routes.put("bookingcancel_manage_verification", r -> sendCode(r, "cancel"));
        routes.put("bookingCancelationReasons", ManageApi::reasons);
        routes.put("booking_manage_cancel", ManageApi::cancel);
        routes.put("edit_booking", ManageApi::edit);
    }

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    static Store store() {
        return Backend.store();
    }

    // ---- E-40 find a booking ------------------------------------------------------------------------------

    static Object find(Request r) {
        String ref = r.param("booking_ref_no", "").trim();
        String who = r.param("search_query", "").trim();
        if (ref.isEmpty() || who.isEmpty()) {
            return Backend.fail("Please enter your booking number and your ID number, e-mail or mobile number");
        }
        JSONObject b = store().bookingByCode(ref);
        if (b == null || !isCustomer(b, who)) {
            return Backend.fail("No booking matches this booking number and ID number, e-mail or mobile number");
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "type", isWalkin(b) ? "addPaymentForWalkinFlow" : "manageBookingFlow");
        Backend.put(o, "response", details(b, r.param("lang", "en")));
        return o;
    }

    /** The ID number, e-mail or mobile number (with or without the country code) the booking was made with. */
    static boolean isCustomer(JSONObject b, String who) {
        String digits = who.replaceAll("[\\s+]", "");
        boolean mobile = digits.matches("[0-9]{9,}")
                && b.optString("customer_mobile").replaceAll("[^0-9]", "").endsWith(digits.replaceFirst("^0+", ""));
        return mobile || who.equalsIgnoreCase(b.optString("customer_id_no")) || who.equalsIgnoreCase(b.optString("customer_email"));
    }

    static boolean isWalkin(JSONObject b) {
        return "walkin".equals(b.optString("source"));
    }

    /** The booking as the details screen reads it. */
    static JSONObject details(JSONObject b, String lang) {
        JSONObject row = AccountApi.listRow(b);
        JSONObject config = store().object("config");
        double total = number(b.optString("total_sum"));
        double vatPercent = "1".equals(config.optString("vat_mode")) ? number(config.optString("vat_percentage")) : 0;
        double vat = b.has("vat") ? number(b.optString("vat")) : total - total / (1 + vatPercent / 100);
        double[] extras = new double[4]; // cdw, gps, extra driver, baby seat: a day, or once for a one-time extra
        for (JSONObject e : Store.objects(b.optJSONArray("extras"))) {
            String t = e.optString("eng_title").toLowerCase(Locale.US);
            int i = t.contains("cdw") ? 0 : t.contains("gps") ? 1 : t.contains("driver") ? 2 : t.contains("seat") ? 3 : -1;
            if (i >= 0) extras[i] += number(e.optString("price_per_day", e.optString("price")));
        }
        JSONObject branch = BookingApi.branch(b.optString("branch_from_id"));
        JSONObject redeem = b.optJSONObject("redeem");
        double redeemed = number(b.optString("redeemed_amount", "0"));
        String status = b.optString("booking_status");
        return Store.obj("booking_id", b.optString("id"), "reservation_code", b.optString("reservation_code"),
                "redeem_points", redeem == null ? "0" : redeem.optString("points", "0"), "cancel_charges", amount(0),
                "car_model_eng_title", b.optString("car_eng_title"), "car_model_arb_title", b.optString("car_arb_title"),
                "year", b.optString("year"),
                "car_category_eng_title", b.optString("car_category_eng_title"),
                "car_category_arb_title", b.optString("car_category_arb_title"),
                "car_type_eng_title", b.optString("car_type_eng_title"), "car_type_arb_title", b.optString("car_type_arb_title"),
                "no_of_passengers", b.optString("no_of_passengers"), "no_of_bags", b.optString("no_of_bags"),
                "transmission_type", b.optString("transmission_type"), "no_of_doors", b.optString("no_of_doors"),
                "min_age", b.optString("min_age"),
                "day_from_date", row.optString("day_from_date"), "date_from_date", row.optString("date_from_date"),
                "day_to_date", row.optString("day_to_date"), "date_to_date", row.optString("date_to_date"),
                "from_date", b.optString("from_date"), "to_date", b.optString("to_date"),
                "from_time", row.optString("from_time"), "to_time", row.optString("to_time"),
                "branch_from_eng_title", b.optString("branch_eng_from"), "branch_from_arb_title", b.optString("branch_arb_from"),
                "branch_to_eng_title", b.optString("branch_eng_to"), "branch_to_arb_title", b.optString("branch_arb_to"),
                "no_of_days", b.optString("no_of_days"), "rent_price", b.optString("rent_per_day"),
                "mobile_no", b.optString("customer_mobile"), "image_path", b.optString("image_path"),
                "pickup_city_image_path", "", "total_sum", b.optString("total_sum"),
                "payment_method", "cash".equalsIgnoreCase(b.optString("payment_method")) ? "Cash" : "Credit Card",
                "branch_mobile", branch == null ? "" : branch.optString("phone1"),
                "print_url", row.optString("print_url"), "booking_status", status, "color", b.optString("color"),
                "cdw_price", amount(extras[0]), "gps_price", amount(extras[1]), "extra_driver_price", amount(extras[2]),
                "baby_seat_price", amount(extras[3]), "vat_applied", amount(vat),
                "vat_percentage", config.optString("vat_percentage", "0"),
                "dropoff_charges", amount(number(b.optString("dropoff_charges", "0"))),
                "redeem_discount_availed", redeemed > 0 ? amount(redeemed) : "0",
                "is_delivery_mode", b.optString("is_delivery_mode"),
                "parking_fee", amount(number(b.optString("parking_fee", "0"))),
                "tamm_charges_for_branch", amount(number(b.optString("tamm_charges_for_branch", "0"))),
                "show_add_payment_option_for_booking", PaymentApi.takesPayments(b) ? 1 : 0,
                "delivery_booking_status", b.optString("delivery_booking_status", ""));
    }

    // ---- E-41 is edit allowed ----------------------------------------------------------------------------

    static Object editAllowed(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        JSONObject o = Backend.ok("");
        Backend.put(o, "is_edit_allowed", canEdit(b) ? "1" : "0");
        return o;
    }

    /** A booking that is not picked up yet and whose pick-up is still ahead. */
    static boolean canEdit(JSONObject b) {
        Date from = AccountApi.parse(b.optString("from_date"));
        return !isWalkin(b) && "Not Picked".equals(b.optString("booking_status")) && from != null && from.after(new Date());
    }

    static boolean canCancel(JSONObject b) {
        return !isWalkin(b) && ("Not Picked".equals(b.optString("booking_status"))
                || "Pending Payment".equals(b.optString("booking_status")));
    }

    // ---- E-42 / E-43 codes -------------------------------------------------------------------------------

    /** Sends a new code for changing ("edit") or cancelling ("cancel") the booking to its customer's mobile. */
    static Object sendCode(Request r, String purpose) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        boolean edit = "edit".equals(purpose);
        if (edit ? !canEdit(b) : !canCancel(b)) {
            return Backend.fail(edit ? "This booking can no longer be changed" : "This booking can no longer be cancelled");
        }
        String code = store().issueCode(purpose + ":" + b.optString("id"));
        store().record("sms", Store.obj("to", b.optString("customer_mobile"), "text", "Your code to "
                + (edit ? "change" : "cancel") + " booking " + b.optString("reservation_code") + " is " + code,
                "sent_at", ConfigApi.now()));
        JSONObject o = Backend.ok("A verification code has been sent to your mobile number");
        Backend.put(o, "response", Store.obj("booking_id", b.optString("id"), "verification_token", code));
        return o;
    }

    // ---- E-44 / E-45 cancel ------------------------------------------------------------------------------

    static Object reasons(Request r) {
        JSONArray reasons = store().array("cancellation_reasons");
        JSONObject o = Backend.ok("");
        Backend.put(o, "cancellation_reasons", reasons);
        return o;
    }

    static Object cancel(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        if (!canCancel(b)) return Backend.fail("This booking can no longer be cancelled");
        if (store().code("cancel:" + b.optString("id")) == null) {
            return Backend.fail("Please ask for a verification code first");
        }
        JSONObject reason = null;
        for (JSONObject x : Store.objects(store().array("cancellation_reasons"))) {
            if (x.optString("id").equals(r.param("cancellation_reason", ""))) reason = x;
        }
        if (reason == null) return Backend.fail("Please choose a reason for cancelling");
        Backend.put(b, "booking_status", "Cancelled");
        Backend.put(b, "color", "#C62828");
        Backend.put(b, "cancellation_reason", Store.obj("id", reason.optString("id"),
                "eng_title", reason.optString("cancellation_reason_en")));
        Backend.put(b, "cancelled_at", ConfigApi.now());
        store().issueCode("cancel:" + b.optString("id")); // the code that was used no longer counts
        return Backend.ok("Your booking has been cancelled");
    }

    // ---- E-46 change the pick-up -------------------------------------------------------------------------

    static Object edit(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        if (!canEdit(b)) return Backend.fail("This booking can no longer be changed");
        if (store().code("edit:" + b.optString("id")) == null) return Backend.fail("Please ask for a verification code first");
        Date from = pickup(r.param("pickup_date", ""), r.param("pickup_time", ""));
        if (from == null) return Backend.fail("Please choose a valid pick-up date and time");
        if (!from.after(new Date())) return Backend.fail("The pick-up must be later than now");
        Date oldFrom = AccountApi.parse(b.optString("from_date"));
        Date oldTo = AccountApi.parse(b.optString("to_date"));
        Date to = new Date(from.getTime() + (oldTo.getTime() - oldFrom.getTime()));
        SimpleDateFormat out = new SimpleDateFormat(DATE_TIME, Locale.US);
        Backend.put(b, "from_date", out.format(from));
        Backend.put(b, "to_date", out.format(to));
        Backend.put(b, "updated_at", ConfigApi.now());
        store().issueCode("edit:" + b.optString("id"));
        return Backend.ok("Your booking has been updated");
    }

    /**
     * The pick-up the edit screens send: "5 Mar 2025" or "5-3-2025", and "02:30 PM", "02:30PM", "14:30" or
     * "09:00AM"; Arabic-Indic digits and the Arabic AM/PM letters are read too.
     */
    static Date pickup(String date, String time) {
        String d = latin(date).trim();
        String t = latin(time).trim().replace("ص", "AM").replace("م", "PM").replaceAll("\\s+", "");
        t = t.replaceAll("(?i)(am|pm)$", " $1").toUpperCase(Locale.US);
        for (String df : new String[] {"d MMM yyyy", "d-M-yyyy"}) {
            for (String tf : new String[] {"hh:mm a", "HH:mm"}) {
                SimpleDateFormat f = new SimpleDateFormat(df + " " + tf, Locale.ENGLISH);
                f.setLenient(false);
                try {
                    return f.parse(d + " " + t);
                } catch (ParseException e) {
                    // try the next form
                }
            }
        }
        return null;
    }

    static String latin(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) out.append(c >= '\u0660' && c <= '\u0669' ? (char) ('0' + c - '\u0660') : c);
        return out.toString();
    }

    static double number(String s) {
        return BookingApi.parse(s);
    }

    /** An amount with two decimals ("0.00", "84.75"), as the details screen compares them. */
    static String amount(double v) {
        return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0);
    }
}
