// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): the endpoints only the legacy booking screens
// call (search pre-check, promo popup, campaign, survey, corporate driver search, register after booking, STS card
// payment reports and the Mada payment page), from stubs/backend/data (survey, promo_popup) and the Store.
package backend;

import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * E-05 promo popup, E-06/E-07 campaign, E-25 search pre-check, E-28 driver search, E-36 Mada page, E-38/E-39 STS
 * reports, E-55..E-58 survey, and the account made from a booking on the summary screen.
 */
final class LegacyBookingApi {
    private LegacyBookingApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("search_car", LegacyBookingApi::searchCar);
        routes.put("promo_code_popup", LegacyBookingApi::promo);
        routes.put("campaign_user", LegacyBookingApi::campaignUser);
        routes.put("campaign_register", LegacyBookingApi::campaignRegister);
        routes.put("survey_details", LegacyBookingApi::surveyDetails);
        routes.put("survey_options", LegacyBookingApi::surveyOptions);
        routes.put("submit_survey", LegacyBookingApi::submitSurvey);
        routes.put("skip_survey", LegacyBookingApi::skipSurvey);
        routes.put("search_driver", LegacyBookingApi::searchDriver);
        routes.put("register_after_booking", LegacyBookingApi::registerAfterBooking);
        routes.put("sts_failure_attempt", LegacyBookingApi::stsFailure);
        routes.put("sts_booking_payment", LegacyBookingApi::stsBookingPayment);
        routes.put("sts_log", r -> {
            store().record("sts_log", Store.obj("transaction_id", r.param("transaction_id", ""),
                    "type", r.param("type", ""), "response", r.param("response", ""), "at", ConfigApi.now()));
            return Backend.ok("Logged");
        });
        routes.put("/mada-payment", r -> madaPage(r, false));
        routes.put("/en/mada-payment", r -> madaPage(r, true));
    }

    static Store store() {
        return Backend.store();
    }

    /** E-25 pre-check: the search the car list will make, answered "1" when it finds cars, else its message. */
    static Object searchCar(Request r) {
        JSONObject cars = (JSONObject) CarsApi.cars(r);
        if (!"1".equals(cars.optString("status"))) return Backend.fail(cars.optString("message"));
        return Backend.ok("");
    }

    /** E-05: the promo code of the popup, top-level; the device it was shown to is recorded. */
    static Object promo(Request r) {
        JSONObject promo = store().object("promo_popup");
        if (promo.optString("code").isEmpty()) return Backend.fail("There is no offer at the moment");
        store().record("promo_popups", Store.obj("device_id", r.param("device_id", ""), "code", promo.optString("code"),
                "at", ConfigApi.now()));
        JSONObject o = Backend.ok("");
        for (String k : new String[] {"code", "title", "sub_title", "description"}) Backend.put(o, k, promo.optString(k));
        return o;
    }

    /** E-06: sends a code to the mobile number (it is kept for campaign_register's check on the phone). */
    static Object campaignUser(Request r) {
        String mobile = r.param("mobile_no", "").replaceAll("[^0-9]", "");
        if (mobile.length() < 9) return Backend.fail("Please enter a valid mobile number");
        for (JSONObject reg : store().records("campaign")) {
            if (reg.optString("mobile_no").equals(mobile)) return Backend.fail("This mobile number is already registered");
        }
        String code = store().issueCode("campaign:" + mobile);
        JSONObject o = Backend.ok("A code has been sent to " + mobile);
        Backend.put(o, "response", Store.obj("verification_code", code, "mobile_no", mobile));
        return o;
    }

    /** E-07: registers the name and verified mobile number for the campaign and gives its reference. */
    static Object campaignRegister(Request r) {
        String mobile = r.param("mobile_no", "").replaceAll("[^0-9]", "");
        String name = r.param("name", "").trim();
        if (name.isEmpty()) return Backend.fail("Please enter your name");
        if (store().code("campaign:" + mobile) == null) return Backend.fail("Please verify your mobile number first");
        for (JSONObject reg : store().records("campaign")) {
            if (reg.optString("mobile_no").equals(mobile)) return Backend.fail("This mobile number is already registered");
        }
        String ref = "MREG" + (1000 + store().records("campaign").size() + 1);
        store().record("campaign", Store.obj("name", name, "mobile_no", mobile, "mreg_no", ref, "at", ConfigApi.now()));
        JSONObject o = Backend.ok("Thank you for registering, " + name);
        Backend.put(o, "response", Store.obj("mreg_no", ref));
        return o;
    }

    /** The customer's last finished booking that has no survey answer or skip yet, or null. */
    static JSONObject bookingToSurvey(JSONObject account) {
        JSONObject last = null;
        for (JSONObject b : store().bookingsOf(account)) {
            if (!"Completed".equalsIgnoreCase(b.optString("booking_status"))) continue;
            boolean done = false;
            for (JSONObject s : store().records("surveys")) {
                if (s.optString("booking_id").equals(b.optString("id"))) done = true;
            }
            if (!done) last = b;
        }
        return last;
    }

    /** E-55: the booking to rate and the survey's faces with their categories. */
    static Object surveyDetails(Request r) {
        JSONObject account = store().accountByEmail(r.param("email", ""));
        if (account == null) account = store().accountByIdNo(r.param("id_no", ""));
        if (account == null) return Backend.fail("No customer has this e-mail");
        JSONObject b = bookingToSurvey(account);
        if (b == null) return Backend.fail("There is no booking to rate");
        JSONObject survey = store().object("survey");
        JSONArray faces = new JSONArray();
        for (JSONObject e : Store.objects(survey.optJSONArray("emojis"))) {
            JSONArray cats = new JSONArray();
            for (JSONObject c : Store.objects(survey.optJSONArray("categories"))) {
                if (c.optString("emoji_id").equals(e.optString("emoji_id"))) {
                    cats.put(Store.obj("id", c.optString("id"), "emoji_id", c.optString("emoji_id"),
                            "eng_title", c.optString("eng_title"), "arb_title", c.optString("arb_title")));
                }
            }
            Backend.put(e, "categories", cats);
            faces.put(e);
        }
        String[] from = b.optString("from_date").split(" ");
        String[] to = b.optString("to_date").split(" ");
        JSONObject detail = Store.obj("reservation_code", b.optString("reservation_code"), "created_at", b.optString("created_at"),
                "from_time", from.length > 1 ? from[1] : "", "to_time", to.length > 1 ? to[1] : "",
                "month_from_date", from[0], "month_to_date", to[0],
                "branch_from_eng_title", b.optString("branch_eng_from"), "branch_from_arb_title", b.optString("branch_arb_from"),
                "branch_to_eng_title", b.optString("branch_eng_to"), "branch_to_arb_title", b.optString("branch_arb_to"),
                "image_path", b.optString("image_path"));
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", Store.obj("booking_id_for_survey", b.optString("id"),
                "customer_id_for_survey", account.optString("uid"), "survey_mode", "1",
                "booking_detail", detail, "survey_data", faces));
        return o;
    }

    /** E-56: the question and answers of a category (no status, as the app reads it). */
    static Object surveyOptions(Request r) {
        JSONObject survey = store().object("survey");
        for (JSONObject c : Store.objects(survey.optJSONArray("categories"))) {
            if (!c.optString("id").equals(r.param("category_id", ""))) continue;
            String face = "";
            for (JSONObject e : Store.objects(survey.optJSONArray("emojis"))) {
                if (e.optString("emoji_id").equals(c.optString("emoji_id"))) {
                    face = "ar".equals(r.param("lang")) ? e.optString("emoji_arb_title") : e.optString("emoji_eng_title");
                }
            }
            boolean ar = "ar".equals(r.param("lang"));
            return Store.obj("category_id", c.optString("id"), "category_title", ar ? c.optString("arb_title") : c.optString("eng_title"),
                    "question_title", c.optString("question"), "emoji_id", c.optString("emoji_id"), "emoji_title", face,
                    "options", c.optJSONArray("options"));
        }
        return Backend.fail("Unknown category");
    }

    /** E-57: keeps the customer's answer for the booking; a booking is rated once. */
    static Object submitSurvey(Request r) {
        JSONObject account = store().accountByUid(r.param("customer_id", ""));
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (account == null || b == null || !account.optString("uid").equals(b.optString("customer_uid"))) {
            return Backend.fail("This booking cannot be rated");
        }
        if (r.param("emoji_id", "").isEmpty()) return Backend.fail("Please choose how your rental was");
        for (JSONObject s : store().records("surveys")) {
            if (s.optString("booking_id").equals(b.optString("id"))) return Backend.fail("You have already rated this booking");
        }
        JSONObject answer = new JSONObject();
        for (Map.Entry<String, String> p : r.params().entrySet()) {
            if (!"k".equals(p.getKey())) Backend.put(answer, p.getKey(), p.getValue());
        }
        Backend.put(answer, "at", ConfigApi.now());
        store().record("surveys", answer);
        return Backend.ok("Thank you for your feedback");
    }

    /** E-58: the customer skipped the survey of their last finished booking. */
    static Object skipSurvey(Request r) {
        JSONObject account = store().accountByUid(r.param("customer_id", ""));
        if (account == null) return Backend.fail("Unknown customer");
        JSONObject b = bookingToSurvey(account);
        if (b == null) return Backend.fail("There is no booking to rate");
        store().record("surveys", Store.obj("booking_id", b.optString("id"), "customer_id", account.optString("uid"),
                "skipped", true, "at", ConfigApi.now()));
        return Backend.ok("");
    }

    /** E-28: a registered driver found by ID number, e-mail or mobile number, for a corporate booking's form. */
    static Object searchDriver(Request r) {
        String q = r.param("search_q", "").trim();
        if (q.isEmpty()) return Backend.fail("Please enter data for search");
        String digits = q.replaceAll("[^0-9]", "");
        for (JSONObject a : store().accounts()) {
            if ("Corporate".equalsIgnoreCase(a.optString("customer_type"))) continue;
            JSONObject mobile = a.optJSONObject("mobile_no");
            String number = mobile == null ? "" : mobile.optString("number");
            if (q.equalsIgnoreCase(a.optString("id_no")) || q.equalsIgnoreCase(a.optString("email"))
                    || (!digits.isEmpty() && (digits.equals(number) || digits.endsWith(number) && !number.isEmpty()))) {
                JSONObject o = Backend.ok("");
                Backend.put(o, "response", Store.obj("first_name", a.optString("first_name"), "last_name", a.optString("last_name"),
                        "id_no", a.optString("id_no"), "id_type", a.optString("id_type"), "license_no", a.optString("license_no"),
                        "email", a.optString("email"), "gender", a.optString("gender"), "sponsor", a.optString("sponsor"),
                        "mobile_no_seperated", Store.obj("number", number,
                                "country_code", mobile == null ? "966" : mobile.optString("country_code"))));
                return o;
            }
        }
        return Backend.fail("No driver was found");
    }

    /** An account made from a booking's driver on the summary screen, with the password chosen there. */
    static Object registerAfterBooking(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        String password = r.param("password", "");
        if (password.isEmpty()) return Backend.fail("Please enter a password");
        if (!password.equals(r.param("confirm_password", ""))) return Backend.fail("The passwords do not match");
        JSONObject driver = b.optJSONObject("driver");
        String idNo = r.param("id_no", "").trim();
        String email = r.param("email", "").trim();
        if (idNo.isEmpty() && driver != null) idNo = driver.optString("id_no");
        if (email.isEmpty() && driver != null) email = driver.optString("email");
        if (store().accountByIdNo(idNo) != null || store().accountByEmail(email) != null) {
            return Backend.fail("An account already exists for this ID number or e-mail");
        }
        String mobile = driver == null ? "" : driver.optString("mobile_no").replaceAll("[^0-9]", "");
        JSONObject a = Store.obj("customer_type", "Individual", "id_no", idNo, "id_type", "243", "email", email,
                "password", password, "first_name", r.param("first_name", driver == null ? "" : driver.optString("first_name")),
                "last_name", r.param("last_name", driver == null ? "" : driver.optString("last_name")),
                "mobile_no", AccountApi.splitMobile(mobile, null),
                "license_no", driver == null ? "" : driver.optString("license_no"),
                "loyalty_card_type", "Bronze", "loyalty_points", "0");
        store().addAccount(a);
        Backend.put(b, "customer_uid", a.optString("uid"));
        return Backend.ok("Your account has been created, you can log in with your e-mail and password.");
    }

    /** E-39: a declined card attempt on the STS gateway, kept with the booking. */
    static Object stsFailure(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        store().record("sts_attempts", Store.obj("booking_id", b.optString("id"), "sts_attempts", r.param("sts_attempts", ""),
                "at", ConfigApi.now()));
        return Backend.ok("Attempt recorded");
    }

    /**
     * The STS gateway approved the card: the booking is paid with that transaction (POST form), when the gateway
     * (stand-in o4) says it approved that transaction, made for this booking (KEYnnn, zeros, booking id), for its total.
     */
    static Object stsBookingPayment(Request r) {
        JSONObject b = store().bookingById(r.param("booking_id", ""));
        if (b == null) return Backend.fail("Booking not found");
        String tx = r.param("transaction_id", "");
        String amount = o4.PaymentGateway.approvedAmount(tx);
        if (amount == null || !tx.matches("KEY\\d{3}0*" + b.optString("id"))
                || !amount.equals(String.valueOf(Math.round(BookingApi.parse(b.optString("total_sum")) * 100)))) {
            return Backend.fail("The gateway has not approved this payment");
        }
        Backend.put(b, "paid_amount", b.optString("total_sum"));
        Backend.put(b, "booking_status", "Not Picked");
        Backend.put(b, "transaction_id", r.param("transaction_id"));
        Backend.put(b, "card", r.param("first_4_digits", "") + "******" + r.param("last_4_digits", ""));
        return Backend.ok("Payment recorded");
    }

    /** E-36: the Mada payment page. No card payment can be taken here, so it never reports the booking paid. */
    static Object madaPage(Request r, boolean en) {
        String amount = r.param("Amount", "");
        String tx = r.param("TransactionID", "");
        return en ? ConfigApi.html("en", "Mada payment", "<p>Amount: " + amount + " SAR</p><p>Transaction " + tx
                + "</p><p>Mada card payments are not available, please choose another way to pay.</p>")
                : ConfigApi.html("ar", "الدفع بمدى", "<p>المبلغ: " + amount + " ريال</p><p>العملية " + tx
                + "</p><p>الدفع ببطاقة مدى غير متاح، يرجى اختيار طريقة دفع أخرى.</p>");
    }
}
