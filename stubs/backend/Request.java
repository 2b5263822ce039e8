// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): a request to the backend stand-in.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request: method, path and the parameters of the query string and of a form body, merged (body wins). */
public final class Request {
    public final String method;
    public final String path;
    private final Map<String, String> params;

    public Request(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.params = params;
    }

    /** The parameter's value, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's value, or {@code def} when it was not sent or is empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** Parses {@code a=b&c=d} pairs into {@code into}, skipping empty pairs; a bare {@code flag} maps to "". */
    static void parsePairs(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!name.isEmpty()) into.put(name, value);
        }
    }

    static Map<String, String> parse(String rawQuery, String body) {
        Map<String, String> m = new LinkedHashMap<>();
        parsePairs(rawQuery, m);
        parsePairs(body, m);
        return m;
    }

    /** Decodes {@code %xx} (UTF-8) and {@code +}; a '%' not followed by two hex digits stays as it is. */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] raw = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < raw.length; i++) {
            byte b = raw[i];
            if (b == '+') {
                out.write(' ');
            } else if (b == '%' && i + 2 < raw.length && hex(raw[i + 1]) >= 0 && hex(raw[i + 2]) >= 0) {
                out.write(hex(raw[i + 1]) * 16 + hex(raw[i + 2]));
                i += 2;
            } else {
                out.write(b);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
