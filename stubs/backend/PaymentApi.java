// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): card payments through the checkout for a
// booking (E-29/E-30) or a walk-in contract (E-31/E-32), and what is left to pay on them (E-33/E-34).
package backend;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * A checkout (records "checkouts": {@code checkout_id, kind, booking_id, amount, isMada, paid, applied}) starts
 * unpaid; only a test's own call ({@link Store#markCheckoutPaid}) sets it paid. When the app asks for the status of a
 * paid checkout (the SDK's resource path "/v1/checkouts/{id}/payment" names it), its amount is added to the booking's
 * paid amount once: it pays a new booking that waits for its payment ("Pending Payment"), or extends the rental by
 * the {@code number_of_days} the status call names (drop-off, days and total move on), or else pays off the balance.
 */
final class PaymentApi {
    private PaymentApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("add_payment_for_booking", PaymentApi::bookingBalance);
        routes.put("add_payment_for_walkin", PaymentApi::walkinBalance);
        routes.put("generateCheckOutIdForPayment", r -> checkout(r, booking(r.param("booking_id", "")), "booking"));
        routes.put("checkPaymentStatusForPayment", PaymentApi::status);
        routes.put("hp_generate_checkout_id_for_add_payment_for_walkin",
                r -> checkout(r, contract(r.param("contract_number", "")), "walkin"));
        routes.put("hp_check_payment_status_for_add_payment_for_walkin", PaymentApi::status);
    }

    static Store store() {
        return Backend.store();
    }

    static JSONObject booking(String id) {
        JSONObject b = store().bookingById(id);
        return b == null || ManageApi.isWalkin(b) ? null : b;
    }

    static JSONObject contract(String number) {
        JSONObject b = store().bookingByCode(number);
        return b != null && ManageApi.isWalkin(b) ? b : null;
    }

    /** A rental that is booked, on the road or returned late: payments can be added to it. */
    static boolean takesPayments(JSONObject b) {
        String s = b.optString("booking_status");
        return "Not Picked".equals(s) || "Picked".equals(s) || "Completed with Overdue".equals(s);
    }

    // ---- E-33 / E-34 what is left to pay ----------------------------------------------------------------

    static Object bookingBalance(Request r) {
        JSONObject b = booking(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        if (!takesPayments(b)) return Backend.fail("Payments can no longer be added to this booking");
        JSONObject o = Backend.ok("");
        JSONObject data = balance(b);
        Backend.put(data, "booking_id", b.optString("id"));
        Backend.put(data, "reservation_code", b.optString("reservation_code"));
        Backend.put(o, "data", data);
        return o;
    }

    static Object walkinBalance(Request r) {
        JSONObject b = contract(r.param("contract_number", "").trim());
        if (b == null || !ManageApi.isCustomer(b, r.param("customer_id", "").trim())) {
            return Backend.fail("No contract matches this contract number and ID number, e-mail or mobile number");
        }
        if (!takesPayments(b)) return Backend.fail("Payments can no longer be added to this contract");
        JSONObject o = Backend.ok("");
        JSONObject data = balance(b);
        Backend.put(data, "show_coupon_option", store().object("config").optString("show_pay_by_promo_code_in_extend_payment", "0"));
        Backend.put(o, "data", data);
        return o;
    }

    /** What is left to pay, and what one more day costs (the day's rent with VAT). */
    static JSONObject balance(JSONObject b) {
        double left = Math.max(0, number(b.optString("total_sum")) - number(b.optString("paid_amount", "0")));
        return Store.obj("balance_amount", ManageApi.amount(left), "total_amount_per_day", ManageApi.amount(perDay(b)));
    }

    static double perDay(JSONObject b) {
        JSONObject config = store().object("config");
        double vat = "1".equals(config.optString("vat_mode")) ? number(config.optString("vat_percentage")) : 0;
        return number(b.optString("rent_per_day")) * (1 + vat / 100);
    }

    // ---- E-29 / E-31 checkout id ------------------------------------------------------------------------

    static Object checkout(Request r, JSONObject b, String kind) {
        if (b == null) return Backend.fail("walkin".equals(kind) ? "Contract not found" : "Booking not found");
        if (!takesPayments(b) && !"Pending Payment".equals(b.optString("booking_status"))) {
            return Backend.fail("Payments can no longer be added to this booking");
        }
        double amount = number(r.param("amount", ""));
        if (amount <= 0) return Backend.fail("Please enter an amount greater than zero");
        String id = Store.hex(12);
        store().record("checkouts", Store.obj("checkout_id", id, "kind", kind, "booking_id", b.optString("id"),
                "amount", ManageApi.amount(amount), "isMada", r.param("isMada", "0"), "paid", false, "applied", false,
                "created_at", ConfigApi.now()));
        JSONObject o = Backend.ok("");
        Backend.put(o, "checkout_id", id);
        return o;
    }

    // ---- E-30 / E-32 payment status ---------------------------------------------------------------------

    static Object status(Request r) {
        String path = r.param("resource_path", "");
        JSONObject checkout = null;
        for (JSONObject c : store().records("checkouts")) {
            if (path.contains("/checkouts/" + c.optString("checkout_id") + "/")) checkout = c;
        }
        if (checkout == null) return Backend.fail("Payment not found");
        if (!checkout.optBoolean("paid")) return Backend.fail("The payment was not completed, please try again");
        JSONObject b = store().bookingById(checkout.optString("booking_id"));
        if (b != null && !checkout.optBoolean("applied")) {
            double amount = number(checkout.optString("amount"));
            Backend.put(b, "paid_amount", ManageApi.amount(number(b.optString("paid_amount", "0")) + amount));
            int days = Store.parseInt(r.param("number_of_days", ""), 0);
            if ("Pending Payment".equals(b.optString("booking_status"))) {
                Backend.put(b, "booking_status", "Not Picked");
                Backend.put(b, "color", "#2E7D32");
            } else if (days > 0) {
                extend(b, days, amount);
            }
            Backend.put(checkout, "applied", true);
            Backend.put(checkout, "number_of_days", String.valueOf(days));
        }
        return Backend.ok("Payment successful");
    }

    /** The rental is longer by {@code days}: the drop-off moves on and the total grows by what was paid. */
    static void extend(JSONObject b, int days, double amount) {
        SimpleDateFormat f = new SimpleDateFormat(ManageApi.DATE_TIME, Locale.US);
        Date to = AccountApi.parse(b.optString("to_date"));
        Calendar c = Calendar.getInstance();
        c.setTime(to);
        c.add(Calendar.DATE, days);
        Backend.put(b, "to_date", f.format(c.getTime()));
        Backend.put(b, "no_of_days", String.valueOf(Store.parseInt(b.optString("no_of_days"), 0) + days));
        Backend.put(b, "total_sum", ManageApi.amount(number(b.optString("total_sum")) + amount));
    }

    static double number(String s) {
        return BookingApi.parse(s);
    }
}
