// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): accounts, sessions, registration with OTP codes,
// profile, booking lists, loyalty and refer-and-earn, kept in the Store.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** Account endpoints (E-08..E-11, E-13..E-18, E-52) and the booking receipt page. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("login_Account", AccountApi::login);
        routes.put("forgot_password", AccountApi::forgotPassword);
        routes.put("get_user_info", AccountApi::userInfo);
        routes.put("update_user", AccountApi::updateUser);
        routes.put("delete_Account", AccountApi::deleteAccount);
        routes.put("loyaltyCronJob", AccountApi::loyaltyCron);
        routes.put("get_current_history_Booking", AccountApi::bookingList);
        routes.put("check_UserExist", AccountApi::checkUserExist);
        routes.put("verify_CreateLogin", AccountApi::resendCode);
        routes.put("registration_user", AccountApi::registration);
        routes.put("refer_and_earn", AccountApi::referAndEarn);
        routes.put("/booking/print", AccountApi::printPage);
    }

    static final String SESSION_EXPIRED = "Your session has expired. Please log in again.";

    static Store store() {
        return Backend.store();
    }

    // ---- E-08 login ---------------------------------------------------------------------------------------

    static Object login(Request r) {
        String username = r.param("username", "").trim();
        String password = r.param("password", "");
        if (username.isEmpty() || password.isEmpty()) return Backend.fail("Please enter your e-mail or ID number and password");
        JSONObject a = store().accountByLogin(username);
        if (a == null || !a.optString("password").equals(password)) return Backend.fail("Invalid e-mail/ID number or password");
        String token = store().issueToken(a);
        boolean corporate = "Corporate".equalsIgnoreCase(a.optString("customer_type"));
        JSONObject o = Backend.ok("Welcome back, " + a.optString("first_name") + "!");
        Backend.put(o, "response", Store.obj("user_id", a.optString("uid"),
                "logged_in_customer_type", corporate ? "Corporate" : "Individual",
                "customer_type_flag", corporate ? "1" : "0",
                "user_bookings_count", String.valueOf(store().bookingsOf(a).size())));
        Backend.put(o, "user_data", sessionData(a, token));
        return o;
    }

    /** The user_data that login (and registration) hand back with the session token. */
    static JSONObject sessionData(JSONObject a, String token) {
        return Store.obj("uid", a.optString("uid"), "id_no", a.optString("id_no"),
                "loyalty_card_type", a.optString("loyalty_card_type"), "jwt_token", token,
                "loyalty_card_url", cardUrl(a), "loyalty_points", a.optString("loyalty_points", "0"),
                "credit_card", a.optString("credit_card", "0"), "cash", a.optString("cash", "0"),
                "corporate_credit", a.optString("corporate_credit", "0"));
    }

    static String cardUrl(JSONObject a) {
        return "{base}public/uploads/loyalty/" + a.optString("loyalty_card_type", "Bronze").toLowerCase(Locale.US) + ".png";
    }

    // ---- E-09 forgot password -----------------------------------------------------------------------------

    /** By e-mail: a reset link to the e-mail; by ID number: a reset code by SMS to the mobile on file. */
    static Object forgotPassword(Request r) {
        String name = r.param("email", "").trim();
        if (name.isEmpty()) return Backend.fail("Please enter your e-mail or ID number");
        JSONObject a = store().accountByLogin(name);
        if (a == null) return Backend.fail("No account is registered with this e-mail or ID number");
        boolean byMail = name.contains("@");
        JSONObject mobile = a.optJSONObject("mobile_no");
        String destination = byMail ? a.optString("email")
                : "+" + mobile.optString("country_code") + mobile.optString("number");
        JSONObject req = store().record("password_resets", Store.obj("uid", a.optString("uid"),
                "channel", byMail ? "email" : "sms", "destination", destination,
                "reset_token", byMail ? Store.hex(16) : store().issueCode("reset:" + a.optString("uid")),
                "created_at", ConfigApi.now()));
        return Backend.ok(byMail
                ? "We have sent a link to reset your password to " + mask(req.optString("destination"), true) + "."
                : "We have sent a code to reset your password by SMS to " + mask(destination, false) + ".");
    }

    static String mask(String s, boolean email) {
        if (email) {
            int at = s.indexOf('@');
            return at <= 1 ? s : s.charAt(0) + "***" + s.substring(at);
        }
        return s.length() <= 6 ? s : s.substring(0, 6) + "*****" + s.substring(s.length() - 2);
    }

    // ---- E-10 profile -------------------------------------------------------------------------------------

    static Object userInfo(Request r) {
        JSONObject a = store().accountByUser(r.param("user_id"));
        if (a == null) return noUser(r.param("user_id"));
        JSONObject o = Backend.ok("");
        Backend.put(o, "response", Store.obj("user_data", profile(a)));
        return o;
    }

    /** "-1" (the app logs out) for a session token the store does not know; "0" for no user at all. */
    static JSONObject noUser(String userId) {
        if (userId == null || userId.isEmpty() || "0".equals(userId) || "null".equals(userId)) {
            return Backend.fail("Please log in first");
        }
        JSONObject o = Backend.fail(SESSION_EXPIRED);
        Backend.put(o, "status", "-1");
        return o;
    }

    static JSONObject profile(JSONObject a) {
        JSONObject idType = idType(a.optString("id_type"));
        JSONObject mobile = a.optJSONObject("mobile_no") == null ? new JSONObject() : a.optJSONObject("mobile_no");
        JSONObject u = Store.obj("user_bookings_count", String.valueOf(store().bookingsOf(a).size()),
                "uid", a.optString("uid"), "loyalty_card_type", a.optString("loyalty_card_type"),
                "loyalty_points", a.optString("loyalty_points", "0"), "loyalty_card_url", cardUrl(a));
        for (String k : new String[] {"first_name", "last_name", "dob", "id_no", "id_type"}) Backend.put(u, k, a.optString(k));
        Backend.put(u, "eng_id_title", idType == null ? "" : idType.optString("eng_title"));
        Backend.put(u, "arb_id_title", idType == null ? "" : idType.optString("arb_title"));
        for (String k : new String[] {"license_no", "license_expiry_date", "id_expiry_date", "eng_nationality",
                "arb_nationality", "id_image", "license_image", "address_street", "address_city", "address_state",
                "address_post_code", "address_country", "email", "gender", "sponsor"}) {
            Backend.put(u, k, a.optString(k));
        }
        Backend.put(u, "mobile_no", Store.obj("number", mobile.optString("number"), "country_code",
                mobile.optString("country_code", "966")));
        // a corporate account's company and contact persons (the legacy UserProfile / CorporateEditActivity read them)
        for (String k : LegacyApi.CORPORATE_FIELDS) if (a.has(k)) Backend.put(u, k, a.opt(k));
        return u;
    }

    static JSONObject idType(String refId) {
        for (JSONObject t : Store.objects(store().array("id_types"))) if (t.optString("ref_id").equals(refId)) return t;
        return null;
    }

    // ---- E-11 update profile ------------------------------------------------------------------------------

    static Object updateUser(Request r) {
        JSONObject a = store().accountByUser(r.param("user_id"));
        if (a == null) return noUser(r.param("user_id"));
        String email = r.param("email", "").trim();
        if (email.isEmpty() || r.param("first_name", "").trim().isEmpty() || r.param("last_name", "").trim().isEmpty()) {
            return Backend.fail("First name, last name and e-mail are required");
        }
        JSONObject other = store().accountByEmail(email);
        if (other != null && other != a) return Backend.fail("This e-mail is already used by another account");
        Backend.put(a, "email", email);
        Backend.put(a, "first_name", r.param("first_name").trim());
        Backend.put(a, "last_name", r.param("last_name").trim());
        String mobile = r.param("mobile_no", "").replaceAll("[^0-9]", "");
        if (!mobile.isEmpty()) Backend.put(a, "mobile_no", splitMobile(mobile, a));
        String sponsor = r.param("sponsor", "");
        if (!sponsor.isEmpty()) Backend.put(a, "sponsor", sponsor);
        String password = r.param("password", "");
        if (!password.isEmpty()) Backend.put(a, "password", password);
        return Backend.ok("Your profile has been updated.");
    }

    /** Splits "966501234567" into country code and number: the account's own code first, else the longest known dial code. */
    static JSONObject splitMobile(String digits, JSONObject account) {
        String own = account == null || account.optJSONObject("mobile_no") == null ? ""
                : account.optJSONObject("mobile_no").optString("country_code");
        String code = !own.isEmpty() && digits.startsWith(own) && digits.length() > own.length() + 6 ? own : "";
        if (code.isEmpty()) {
            for (JSONObject c : Store.objects(store().array("countries"))) {
                String d = c.optString("dial_code");
                if (digits.startsWith(d) && d.length() > code.length() && digits.length() > d.length() + 6) code = d;
            }
        }
        return Store.obj("country_code", code, "number", digits.substring(code.length()));
    }

    // ---- E-13 delete account ------------------------------------------------------------------------------

    static Object deleteAccount(Request r) {
        JSONObject a = store().accountByIdNo(r.param("id_number"));
        if (a == null) return Backend.fail("No account is registered with this ID number");
        store().removeAccount(a);
        store().record("deleted_accounts", Store.obj("uid", a.optString("uid"), "id_no", a.optString("id_no"),
                "deleted_at", ConfigApi.now()));
        return Backend.ok("Your account has been deleted.");
    }

    // ---- E-14 loyalty cron --------------------------------------------------------------------------------

    /** Credits points for the customer's completed rentals not yet credited and sets the tier the points reach. */
    static Object loyaltyCron(Request r) {
        JSONObject a = store().accountByIdNo(r.param("user_id_no"));
        if (a == null) return Backend.fail("No customer with this ID number");
        JSONObject loyalty = store().object("loyalty");
        double perSar = loyalty.optDouble("points_per_sar", 1);
        long points = Store.parseInt(a.optString("loyalty_points"), 0);
        for (JSONObject b : store().bookingsOf(a)) {
            if (b.optString("booking_status").startsWith("Completed") && !"1".equals(b.optString("loyalty_credited"))) {
                points += (long) Math.floor(b.optDouble("total_sum", 0) * perSar);
                Backend.put(b, "loyalty_credited", "1");
            }
        }
        Backend.put(a, "loyalty_points", String.valueOf(points));
        Backend.put(a, "loyalty_card_type", tier(points, loyalty));
        JSONObject o = Backend.ok("Loyalty updated");
        Backend.put(o, "response", Store.obj("loyalty_card_type", a.optString("loyalty_card_type"),
                "loyalty_points", a.optString("loyalty_points")));
        return o;
    }

    static String tier(long points, JSONObject loyalty) {
        String name = "Bronze";
        JSONArray tiers = loyalty.optJSONArray("tiers");
        for (JSONObject t : Store.objects(tiers == null ? new JSONArray() : tiers)) {
            if (points >= t.optLong("min_points")) name = t.optString("name");
        }
        return name;
    }

    // ---- E-15 booking list --------------------------------------------------------------------------------

    static Object bookingList(Request r) {
        JSONObject a = store().accountByUser(r.param("user_id"));
        if (a == null) {
            JSONObject o = noUser(r.param("user_id"));
            // MyAccountFragment reads user_info before it looks at the status
            Backend.put(o, "response", Store.obj("user_info", Store.obj("mobile_no", "", "email", ""), "bookings", new JSONArray()));
            return o;
        }
        boolean history = "history".equalsIgnoreCase(r.param("type", "current"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : store().bookingsOf(a)) if (isCurrent(b) != history) rows.add(b);
        rows.sort((x, y) -> history ? y.optString("from_date").compareTo(x.optString("from_date"))
                : x.optString("from_date").compareTo(y.optString("from_date")));
        JSONArray out = new JSONArray();
        for (JSONObject b : rows) out.put(listRow(b));
        JSONObject mobile = a.optJSONObject("mobile_no");
        JSONObject o = Backend.ok(rows.isEmpty() ? (history ? "You have no past bookings" : "You have no current bookings") : "");
        Backend.put(o, "response", Store.obj("user_info", Store.obj("mobile_no",
                mobile == null ? "" : mobile.optString("country_code") + mobile.optString("number"),
                "email", a.optString("email")), "bookings", out));
        return o;
    }

    /** A booking not yet returned: not picked up yet, or on the road. */
    static boolean isCurrent(JSONObject b) {
        String s = b.optString("booking_status");
        return "Not Picked".equalsIgnoreCase(s) || "Picked".equalsIgnoreCase(s);
    }

    /** A booking as the booking lists show it: the stored fields plus dates and times split for display. */
    static JSONObject listRow(JSONObject b) {
        JSONObject row = new JSONObject();
        for (String k : new String[] {"id", "reservation_code", "car_eng_title", "car_arb_title", "year",
                "car_category_eng_title", "car_category_arb_title", "car_type_eng_title", "car_type_arb_title",
                "no_of_passengers", "no_of_bags", "transmission_type", "no_of_doors", "min_age", "branch_eng_from",
                "branch_arb_from", "branch_eng_to", "branch_arb_to", "no_of_days", "rent_per_day", "image_path",
                "total_sum", "booking_status", "color", "is_delivery_mode", "from_date", "to_date"}) {
            Backend.put(row, k, b.optString(k));
        }
        Date from = parse(b.optString("from_date"));
        Date to = parse(b.optString("to_date"));
        Backend.put(row, "day_from_date", format("EEE", from));
        Backend.put(row, "date_from_date", format("yyyy-MM-dd", from));
        Backend.put(row, "from_time", format("h:mm a", from));
        Backend.put(row, "day_to_date", format("EEE", to));
        Backend.put(row, "date_to_date", format("yyyy-MM-dd", to));
        Backend.put(row, "to_time", format("h:mm a", to));
        Backend.put(row, "print_url", "{base}booking/print?code=" + b.optString("reservation_code"));
        return row;
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(String pattern, Date d) {
        return d == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    /** The receipt page print_url opens. */
    static Object printPage(Request r) {
        JSONObject b = store().bookingByCode(r.param("code"));
        if (b == null) return ConfigApi.html("en", "Booking not found", "<p>No booking with this reference.</p>");
        return ConfigApi.html("en", "Booking " + b.optString("reservation_code"),
                "<p>" + b.optString("car_eng_title") + " " + b.optString("year") + "</p>"
                        + "<p>Pick-up: " + b.optString("branch_eng_from") + ", " + b.optString("from_date") + "</p>"
                        + "<p>Return: " + b.optString("branch_eng_to") + ", " + b.optString("to_date") + "</p>"
                        + "<p>Total: SAR " + b.optString("total_sum") + " (paid SAR " + b.optString("paid_amount", "0") + ")</p>"
                        + "<p>Status: " + b.optString("booking_status") + "</p>");
    }

    // ---- E-16 / E-17 OTP ----------------------------------------------------------------------------------

    /** Checks that no account holds the ID number and issues the 6-digit code the app then asks the user for. */
    static Object checkUserExist(Request r) {
        String idNo = r.param("id_no", "").trim();
        if (idNo.isEmpty()) return Backend.fail("Please enter your ID number");
        if (idType(r.param("id_type", "")) == null) return Backend.fail("Please choose your ID type");
        if (store().accountByIdNo(idNo) != null) return Backend.fail("An account already exists for this ID number. Please log in.");
        Backend.put(store().record("signups", Store.obj("id_no", idNo, "id_type", r.param("id_type"),
                "created_at", ConfigApi.now())), "code", store().issueCode("signup:" + idNo));
        return codeAnswer(idNo);
    }

    /** Sends a new code for an ID number that started registering (the old code no longer counts). */
    static Object resendCode(Request r) {
        String idNo = r.param("id_no", "").trim();
        if (store().code("signup:" + idNo) == null) return Backend.fail("Please start the registration again");
        if (store().accountByIdNo(idNo) != null) return Backend.fail("An account already exists for this ID number. Please log in.");
        store().issueCode("signup:" + idNo);
        return codeAnswer(idNo);
    }

    static JSONObject codeAnswer(String idNo) {
        String code = store().code("signup:" + idNo);
        store().record("sms", Store.obj("to_id_no", idNo, "text", "Your verification code is " + code, "sent_at", ConfigApi.now()));
        JSONObject o = Backend.ok("A verification code has been sent to you.");
        Backend.put(o, "response", Store.obj("user_id", "0", "verification_token", code));
        return o;
    }

    // ---- E-18 registration --------------------------------------------------------------------------------

    /** user_id "0": a new account (logged in at once); otherwise the logged-in account is updated. */
    static Object registration(Request r) {
        // the app URL-encodes these before the form encodes them again
        String first = twice(r, "first_name");
        String last = twice(r, "last_name");
        String number = twice(r, "mobile_number").replaceAll("[^0-9]", "");
        String idNo = twice(r, "id_no");
        String licence = twice(r, "license_and_iqama_no");
        String sponsor = twice(r, "sponsor_name");
        String email = r.param("email", "").trim();
        String password = r.param("password", "");
        String code = r.param("country_code", "966").replaceAll("[^0-9]", "");
        String userId = r.param("user_id", "0");
        // the legacy RegistrationActivity sends mobile_no (dial code and number together), license_no and sponsor
        if (number.isEmpty() && !r.param("mobile_no", "").isEmpty()) {
            JSONObject m = splitMobile(twice(r, "mobile_no").replaceAll("[^0-9]", ""), null);
            if (!m.optString("country_code").isEmpty()) code = m.optString("country_code");
            number = m.optString("number");
        }
        if (licence.isEmpty()) licence = twice(r, "license_no");
        if (sponsor.isEmpty()) sponsor = twice(r, "sponsor");
        if (!password.equals(r.param("confirm_password", ""))) return Backend.fail("The passwords do not match");
        if (first.isEmpty() || last.isEmpty() || email.isEmpty() || number.isEmpty()) {
            return Backend.fail("Please fill in your name, mobile number and e-mail");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.fail("Please enter a valid e-mail address");
        JSONObject a;
        if ("0".equals(userId) || userId.isEmpty()) {
            if (idNo.isEmpty() || password.isEmpty()) return Backend.fail("Please fill in your ID number and password");
            if (store().accountByIdNo(idNo) != null) return Backend.fail("An account already exists for this ID number");
            if (store().accountByEmail(email) != null) return Backend.fail("This e-mail is already registered");
            JSONObject country = countryOf(code);
            a = Store.obj("customer_type", "1".equals(r.param("login_user_type_flag")) ? "Corporate" : "Individual",
                    "id_no", idNo, "id_type", r.param("id_type", "243"), "email", email, "password", password,
                    "first_name", first, "last_name", last, "dob", "", "gender", r.param("gender", ""),
                    "mobile_no", Store.obj("country_code", code, "number", number),
                    "eng_nationality", country == null ? "" : country.optString("eng_country"),
                    "arb_nationality", country == null ? "" : country.optString("arb_country"),
                    "license_no", licence, "license_expiry_date", "", "id_expiry_date", "", "sponsor", sponsor,
                    "address_street", "", "address_city", "", "address_state", "", "address_post_code", "",
                    "address_country", "", "id_image", "", "license_image", "",
                    "loyalty_card_type", tier(0, store().object("loyalty")), "loyalty_points", "0",
                    "referral_earnings", "0", "referral_count", "0", "created_at", ConfigApi.now());
            store().addAccount(a);
            JSONObject o = Backend.ok("Thank you for registering, " + first + ". Your account is ready.");
            Backend.put(o, "response", Store.obj("user_id", a.optString("uid")));
            Backend.put(o, "user_data", sessionData(a, store().issueToken(a)));
            return o;
        }
        a = store().accountByUser(userId);
        if (a == null) return noUser(userId);
        JSONObject other = store().accountByEmail(email);
        if (other != null && other != a) return Backend.fail("This e-mail is already used by another account");
        Backend.put(a, "first_name", first);
        Backend.put(a, "last_name", last);
        Backend.put(a, "email", email);
        Backend.put(a, "mobile_no", Store.obj("country_code", code, "number", number));
        if (!licence.isEmpty()) Backend.put(a, "license_no", licence);
        if (!sponsor.isEmpty()) Backend.put(a, "sponsor", sponsor);
        if (!password.isEmpty()) Backend.put(a, "password", password);
        return Backend.ok("Your account has been updated.");
    }

    static String twice(Request r, String name) {
        return Request.decode(r.param(name, "")).trim();
    }

    static JSONObject countryOf(String dialCode) {
        for (JSONObject c : Store.objects(store().array("countries"))) if (c.optString("dial_code").equals(dialCode)) return c;
        return null;
    }

    // ---- E-52 refer and earn ------------------------------------------------------------------------------

    static Object referAndEarn(Request r) {
        JSONObject a = store().accountByUser(r.param("customer_id"));
        if (a == null) return noUser(r.param("customer_id"));
        if ("1".equals(r.param("add_to_db"))) {
            boolean known = false;
            for (JSONObject c : store().records("referral_codes")) known |= c.optString("uid").equals(a.optString("uid"));
            if (!known) {
                store().record("referral_codes", Store.obj("uid", a.optString("uid"),
                        "coupon_code", a.optString("referral_code"), "created_at", ConfigApi.now()));
            }
        }
        JSONObject t = store().object("referral");
        String[][] vars = {{"{code}", a.optString("referral_code")}, {"{reward}", t.optString("reward_per_referral")},
                {"{earned}", a.optString("referral_earnings", "0")}, {"{count}", a.optString("referral_count", "0")}};
        JSONArray steps = new JSONArray();
        JSONArray how = t.optJSONArray("how_it_works");
        for (JSONObject s : Store.objects(how == null ? new JSONArray() : how)) {
            steps.put(Store.obj("title", fill(s.optString("title"), vars), "description", fill(s.optString("description"), vars)));
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "data", Store.obj("top_heading", fill(t.optString("top_heading"), vars),
                "top_description", fill(t.optString("top_description"), vars),
                "coupon_code", a.optString("referral_code"),
                "share_message", fill(t.optString("share_message"), vars), "how_it_works", steps));
        return o;
    }

    static String fill(String s, String[][] vars) {
        for (String[] v : vars) s = s.replace(v[0], v[1]);
        return s;
    }
}
