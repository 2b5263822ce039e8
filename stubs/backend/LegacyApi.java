// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): the endpoint only the legacy Java screens call,
// updating a corporate account (E-12), kept in the Store.
package backend;

import java.util.Map;
import org.json.JSONObject;

/** Endpoints only the legacy account screens call. */
final class LegacyApi {
    private LegacyApi() {
    }

    /** What a corporate account holds beside the individual fields; get_user_info hands them back. */
    static final String[] CORPORATE_FIELDS = {"username", "company_name_en", "company_name_ar", "company_code",
            "primary_name", "primary_position", "primary_email", "primary_phone", "secondary_name",
            "secondary_position", "secondary_email", "secondary_phone"};

    static void register(Map<String, Endpoint> routes) {
        routes.put("update_corporate_user", LegacyApi::updateCorporate);
    }

    /** E-12: the company names, both contact persons, user name and password of the logged-in corporate account. */
    static Object updateCorporate(Request r) {
        JSONObject a = Backend.store().accountByUser(r.param("user_id"));
        if (a == null) return AccountApi.noUser(r.param("user_id"));
        if (!"Corporate".equalsIgnoreCase(a.optString("customer_type"))) return Backend.fail("This is not a corporate account");
        String[] required = {"username", "company_name_en", "company_name_ar", "primary_name", "primary_email",
                "primary_phone", "password"};
        for (String k : required) {
            if (r.param(k, "").trim().isEmpty()) return Backend.fail("Please fill in " + k.replace('_', ' '));
        }
        String username = r.param("username").trim();
        for (JSONObject other : Backend.store().accounts()) {
            if (other != a && username.equalsIgnoreCase(other.optString("username"))) {
                return Backend.fail("This user name is already used by another account");
            }
        }
        for (String k : new String[] {"username", "company_name_en", "company_name_ar", "primary_name",
                "primary_position", "primary_email", "secondary_name", "secondary_position", "secondary_email"}) {
            Backend.put(a, k, r.param(k, "").trim());
        }
        Backend.put(a, "primary_phone", AccountApi.splitMobile(r.param("primary_phone").replaceAll("[^0-9]", ""), null));
        String secondary = r.param("secondary_phone", "").replaceAll("[^0-9]", "");
        Backend.put(a, "secondary_phone", secondary.isEmpty() ? JSONObject.NULL : AccountApi.splitMobile(secondary, null));
        Backend.put(a, "password", r.param("password"));
        return Backend.ok("Your company profile has been updated.");
    }
}
