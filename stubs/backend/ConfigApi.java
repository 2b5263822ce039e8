// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): app config, slider, device tokens, conversion
// pings, page contents, the contact form, push notifications and the small web pages, from stubs/backend/data.
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** Config and content endpoints (E-01..E-04, E-51, E-53, E-54, E-59, E-60). */
final class ConfigApi {
    private ConfigApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("getDropdownsDataForRegistration", ConfigApi::config);
        routes.put("get_home_slider_images", ConfigApi::slider);
        routes.put("saveTokenForDevice", ConfigApi::saveToken);
        routes.put("callConversionAPIs", ConfigApi::conversion);
        routes.put("get_Page_Content", ConfigApi::page);
        routes.put("save_ContactUsForm", ConfigApi::contactForm);
        routes.put("get_push_notifications", ConfigApi::notifications);
        routes.put("/loyalty", r -> loyaltyPage(r, false));
        routes.put("/en/loyalty", r -> loyaltyPage(r, true));
        routes.put("/lease", r -> webPage("lease", false)); // E-59, the lease (long-term rental) page
        routes.put("/en/lease", r -> webPage("lease", true));
        // the terms and conditions page (WebView.TermConditions, from the registration form)
        routes.put("/terms-and-conditions", r -> webPage("terms_and_conditions", false));
        routes.put("/en/terms-and-conditions", r -> webPage("terms_and_conditions", true));
    }

    static Store store() {
        return Backend.store();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** E-01: the app config (data/config.json) with the ID types (data/id_types.json); no status. */
    static Object config(Request r) {
        JSONObject c = store().object("config");
        Backend.put(c, "id_types", store().array("id_types"));
        return c;
    }

    /** E-02: the slider images of the language asked for ({@code data:[{image, link}]}). */
    static Object slider(Request r) {
        String lang = "ar".equals(r.param("lang")) ? "ar" : "en";
        JSONArray out = new JSONArray();
        for (JSONObject s : Store.objects(store().array("slider"))) {
            if (!lang.equals(s.optString("lang", lang))) continue;
            out.put(Store.obj("image", s.optString("image"), "link", s.optString("link")));
        }
        JSONObject o = Backend.ok("");
        Backend.put(o, "data", out);
        return o;
    }

    /** E-03: keeps the FCM token of a device (one per device id, the last one wins). */
    static Object saveToken(Request r) {
        String device = r.param("device_unique_id", "");
        String token = r.param("fcm_token", "");
        if (device.isEmpty() || token.isEmpty() || "null".equals(token)) return Backend.fail("Device id and token are required");
        store().records("device_tokens").removeIf(t -> t.optString("device_unique_id").equals(device));
        store().record("device_tokens", Store.obj("device_unique_id", device, "fcm_token", token,
                "device_type", r.param("device_type", "android"), "lang", r.param("lang", "en"), "saved_at", now()));
        return Backend.ok("Token saved");
    }

    /** E-04: records a conversion event with every parameter sent. */
    static Object conversion(Request r) {
        JSONObject e = new JSONObject();
        for (Map.Entry<String, String> p : r.params().entrySet()) {
            if (!"k".equals(p.getKey())) Backend.put(e, p.getKey(), p.getValue());
        }
        Backend.put(e, "received_at", now());
        store().record("conversions", e);
        return Backend.ok("Event recorded");
    }

    /** E-53: about_us or contact_us (data/pages.json, countries and inquiry types from their data files). */
    static Object page(Request r) {
        String name = r.param("page", "");
        JSONObject pages = store().object("pages");
        JSONObject page = pages.optJSONObject(name);
        if (page == null) return Backend.fail("Unknown page");
        JSONObject o = Backend.ok("");
        Backend.put(o, "image_base_path", pages.optString("image_base_path"));
        if ("contact_us".equals(name)) {
            JSONArray countries = new JSONArray();
            for (JSONObject c : Store.objects(store().array("countries"))) {
                countries.put(Store.obj("eng_country", c.optString("eng_country"), "arb_country", c.optString("arb_country"),
                        "country_code", c.optString("country_code")));
            }
            Backend.put(o, "response", Store.obj("page_content", page, "countries", countries,
                    "inquiry_types", store().array("inquiry_types")));
        } else {
            Backend.put(o, "response", page);
        }
        return o;
    }

    /** E-54: stores a contact-us form. */
    static Object contactForm(Request r) {
        String name = r.param("name", "").trim();
        String email = r.param("email", "").trim();
        String message = r.param("message", "").trim();
        if (name.isEmpty() || email.isEmpty() || message.isEmpty()) return Backend.fail("Please fill in your name, e-mail and message");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.fail("Please enter a valid e-mail address");
        String typeId = r.param("inquiry_type", "");
        JSONObject type = null;
        for (JSONObject t : Store.objects(store().array("inquiry_types"))) if (t.optString("id").equals(typeId)) type = t;
        if (type == null) return Backend.fail("Please choose an inquiry type");
        JSONObject form = store().record("contact_forms", Store.obj("id", String.valueOf(store().records("contact_forms").size() + 1),
                "name", name, "email", email, "mobile", r.param("mobile", ""), "country", r.param("country", ""),
                "inquiry_type", typeId, "inquiry_title", type.optString("eng_title"), "message", message, "created_at", now()));
        return Backend.ok("Thank you " + name + ", we received your " + type.optString("eng_title").toLowerCase(Locale.US)
                + " (ticket " + form.optString("id") + ") and will reply to " + email + ".");
    }

    /** E-60: the push notifications sent so far (data/notifications.json and any recorded later), newest first. */
    static Object notifications(Request r) {
        JSONArray out = new JSONArray();
        java.util.List<JSONObject> sent = store().records("push_notifications");
        for (int i = sent.size() - 1; i >= 0; i--) out.put(sent.get(i));
        for (JSONObject n : Store.objects(store().array("notifications"))) out.put(n);
        JSONObject o = Backend.ok("");
        Backend.put(o, "data", out);
        return o;
    }

    /** E-51: the loyalty programme page, with the tiers from data/loyalty.json. */
    static Object loyaltyPage(Request r, boolean en) {
        StringBuilder rows = new StringBuilder();
        JSONArray tiers = store().object("loyalty").optJSONArray("tiers");
        for (JSONObject t : Store.objects(tiers == null ? new JSONArray() : tiers)) {
            rows.append("<tr><td>").append(t.optString("name")).append("</td><td>").append(t.optString("min_points"))
                    .append("</td></tr>");
        }
        return en
                ? html("en", "Loyalty programme", "<p>Earn one point for every SAR you spend on completed rentals.</p>"
                        + "<table><tr><th>Tier</th><th>From points</th></tr>" + rows + "</table>")
                : html("ar", "برنامج الولاء", "<p>اكسب نقطة عن كل ريال تنفقه على الإيجارات المكتملة.</p>"
                        + "<table><tr><th>الفئة</th><th>من النقاط</th></tr>" + rows + "</table>");
    }

    /** A page of data/pages.json ({@code eng_title, arb_title, eng_desc, arb_desc}) as a web page. */
    static Object webPage(String name, boolean en) {
        JSONObject page = store().object("pages").optJSONObject(name);
        return en ? html("en", page.optString("eng_title"), page.optString("eng_desc"))
                : html("ar", page.optString("arb_title"), page.optString("arb_desc"));
    }

    static String html(String lang, String title, String body) {
        return "<!DOCTYPE html><html lang=\"" + lang + "\" dir=\"" + ("ar".equals(lang) ? "rtl" : "ltr") + "\"><head>"
                + "<meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>";
    }
}
