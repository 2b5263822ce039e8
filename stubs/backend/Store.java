// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): the backend stand-in's state, seeded from the
// JSON data files in stubs/backend/data (system property backend.data, default stubs/backend/data).
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Accounts, bookings, session tokens, OTP codes and the records endpoints keep (device tokens, contact forms, ...).
 *
 * <p>An account (accounts.json) holds {@code uid, id_no, id_type, email, password, first_name, last_name, dob, gender,
 * mobile_no:{country_code, number}, eng_nationality, arb_nationality, license_no, license_expiry_date,
 * id_expiry_date, sponsor, address_*, customer_type, loyalty_card_type, loyalty_points, referral_code,
 * referral_earnings, ...}.
 *
 * <p>A booking (bookings.json) holds {@code id, reservation_code, customer_uid, customer_id_no, customer_email,
 * customer_mobile, car_id} + the car's titles ({@code car_eng_title, car_arb_title, year, car_category_*_title,
 * car_type_*_title, no_of_passengers, no_of_bags, transmission_type, no_of_doors, min_age, image_path}),
 * {@code branch_from_id, branch_to_id, branch_eng_from, branch_arb_from, branch_eng_to, branch_arb_to,
 * from_date, to_date} ({@code yyyy-MM-dd HH:mm:ss}), {@code no_of_days, rent_per_day, extras:[{id, eng_title,
 * arb_title, price, price_per_day}]} (price: what the booking charges for the extra; price_per_day: a per-day
 * extra's price a day, absent for a one-time one), {@code total_sum, paid_amount, booking_status} (Not Picked |
 * Picked | Completed | Cancelled | Expired ...), {@code is_delivery_mode, color, created_at}.
 */
public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dir;
    private final List<JSONObject> accounts = new ArrayList<>();
    private final List<JSONObject> bookings = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, List<JSONObject>> records = new HashMap<>();
    private final Map<String, Object> files = new HashMap<>();
    private int nextUid;
    private int nextBooking;

    public Store(File dir) {
        this.dir = dir;
        reload();
    }

    /** The data directory: system property {@code backend.data}, else {@code stubs/backend/data}. */
    public static File dataDir() {
        return new File(System.getProperty("backend.data", "stubs/backend/data"));
    }

    /** Drops everything and loads the seed accounts and bookings again. */
    public synchronized void reload() {
        accounts.clear();
        bookings.clear();
        tokens.clear();
        codes.clear();
        records.clear();
        files.clear();
        nextUid = 1000;
        nextBooking = 0;
        for (JSONObject a : objects(array("accounts"))) {
            accounts.add(a);
            nextUid = Math.max(nextUid, parseInt(a.optString("uid"), 0));
        }
        for (JSONObject b : objects(array("bookings"))) {
            bookings.add(b);
            nextBooking = Math.max(nextBooking, parseInt(b.optString("id"), 0));
        }
    }

    // ---- data files ---------------------------------------------------------------------------------------

    /** The parsed content of {@code data/<name>.json} (a JSONObject or JSONArray), read once; null when absent. */
    public synchronized Object file(String name) {
        if (!files.containsKey(name)) {
            File f = new File(dir, name + ".json");
            Object v = null;
            if (f.isFile()) {
                try {
                    v = new JSONTokener(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).nextValue();
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("bad data file " + f, e);
                }
            }
            files.put(name, v);
        }
        return files.get(name);
    }

    /** {@code data/<name>.json} as an object (a fresh copy, safe to change); empty when absent. */
    public JSONObject object(String name) {
        Object v = file(name);
        return v instanceof JSONObject ? copy((JSONObject) v) : new JSONObject();
    }

    /** {@code data/<name>.json} as an array (a fresh copy); empty when absent. */
    public JSONArray array(String name) {
        Object v = file(name);
        try {
            return v instanceof JSONArray ? new JSONArray(v.toString()) : new JSONArray();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts -----------------------------------------------------------------------------------------

    public synchronized List<JSONObject> accounts() {
        return accounts;
    }

    public synchronized JSONObject accountByEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (JSONObject a : accounts) if (a.optString("email").equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    public synchronized JSONObject accountByIdNo(String idNo) {
        if (idNo == null || idNo.trim().isEmpty()) return null;
        for (JSONObject a : accounts) if (a.optString("id_no").equals(idNo.trim())) return a;
        return null;
    }

    public synchronized JSONObject accountByUid(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        for (JSONObject a : accounts) if (a.optString("uid").equals(uid)) return a;
        return null;
    }

    /** The account a login name (e-mail or ID number) names. */
    public synchronized JSONObject accountByLogin(String name) {
        JSONObject a = accountByEmail(name);
        return a != null ? a : accountByIdNo(name);
    }

    /** The account whose session token this is (the jwt_token login issued), or null. */
    public synchronized JSONObject accountByToken(String token) {
        return token == null ? null : accountByUid(tokens.get(token));
    }

    /** The account a {@code user_id} parameter names: a session token, or (as some screens send) the uid. */
    public synchronized JSONObject accountByUser(String userId) {
        JSONObject a = accountByToken(userId);
        return a != null ? a : accountByUid(userId);
    }

    /** Adds an account, giving it the next uid and a referral code; returns it. */
    public synchronized JSONObject addAccount(JSONObject a) {
        nextUid++;
        put(a, "uid", String.valueOf(nextUid));
        if (!a.has("referral_code")) {
            String first = a.optString("first_name").replaceAll("[^A-Za-z]", "").toUpperCase();
            put(a, "referral_code", (first.length() > 4 ? first.substring(0, 4) : first) + nextUid);
        }
        accounts.add(a);
        return a;
    }

    public synchronized void removeAccount(JSONObject a) {
        accounts.remove(a);
        tokens.values().removeIf(uid -> uid.equals(a.optString("uid")));
    }

    /** Opens a session for the account and returns its token (sent back by the app as user_id). */
    public synchronized String issueToken(JSONObject account) {
        String token = "jwt." + account.optString("uid") + "." + hex(16);
        tokens.put(token, account.optString("uid"));
        return token;
    }

    // ---- bookings -----------------------------------------------------------------------------------------

    public synchronized List<JSONObject> bookings() {
        return bookings;
    }

    /** The account's bookings, oldest first. */
    public synchronized List<JSONObject> bookingsOf(JSONObject account) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : bookings) if (b.optString("customer_uid").equals(account.optString("uid"))) out.add(b);
        return out;
    }

    public synchronized JSONObject bookingByCode(String reservationCode) {
        if (reservationCode == null) return null;
        for (JSONObject b : bookings) if (b.optString("reservation_code").equalsIgnoreCase(reservationCode.trim())) return b;
        return null;
    }

    public synchronized JSONObject bookingById(String id) {
        for (JSONObject b : bookings) if (b.optString("id").equals(id)) return b;
        return null;
    }

    /** Adds a booking, giving it the next id and (when it has none) a reservation code; returns it. */
    public synchronized JSONObject addBooking(JSONObject b) {
        nextBooking++;
        put(b, "id", String.valueOf(nextBooking));
        if (b.optString("reservation_code").isEmpty()) put(b, "reservation_code", "RES" + (100000 + nextBooking));
        bookings.add(b);
        return b;
    }

    // ---- codes and records --------------------------------------------------------------------------------

    /**
     * Issues a new random 6-digit code for {@code key} (e.g. "signup:<id_no>") and returns it, in Latin digits
     * whatever the default locale (the app sets it to its language).
     */
    public synchronized String issueCode(String key) {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        codes.put(key, code);
        return code;
    }

    /** The last code issued for {@code key}, or null. */
    public synchronized String code(String key) {
        return codes.get(key);
    }

    /** A list of things the backend recorded under {@code kind} (device tokens, contact forms, ...). */
    public synchronized List<JSONObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Records {@code r} under {@code kind} and returns it. */
    public synchronized JSONObject record(String kind, JSONObject r) {
        records(kind).add(r);
        return r;
    }

    /** Test hook: the card checkout {@code checkoutId} was paid (a checkout starts unpaid); false when none has it. */
    public synchronized boolean markCheckoutPaid(String checkoutId) {
        for (JSONObject c : records("checkouts")) {
            if (c.optString("checkout_id").equals(checkoutId)) {
                put(c, "paid", true);
                return true;
            }
        }
        return false;
    }

    // ---- helpers ------------------------------------------------------------------------------------------

    public static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null) out.add(o);
        }
        return out;
    }

    static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject put(JSONObject o, String name, Object value) {
        return Backend.put(o, name, value);
    }

    /** A JSONObject from name/value pairs, in order. */
    public static JSONObject obj(Object... pairs) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) put(o, String.valueOf(pairs[i]), pairs[i + 1]);
        return o;
    }
}
