// Stand-in for the app's server (BuildConfig.BaseUrl can't be had): a small working backend, served in-process
// on 127.0.0.1, that keeps accounts, bookings and OTP codes in a Store loaded from stubs/backend/data.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

/**
 * The backend stand-in. {@code /services/<name>?k=app-key&...} runs the endpoint registered under {@code <name>};
 * any other path runs the endpoint registered under that path (with its leading '/', e.g. {@code /loyalty}).
 *
 * <p>It speaks plain HTTP/1.1 over a socket rather than through com.sun.net.httpserver, because the app sends
 * spaces unencoded in query strings ("05 Mar 2025", "09:00 AM") and that server drops the request target after the
 * first space; here the target is everything between the method and the last " HTTP/".
 */
public final class Backend {
    public static final String KEY = "app-key";
    public static final String BASE_URL_PROPERTY = "comcom.key.base_url";

    private static ServerSocket server;
    private static String baseUrl;
    private static volatile boolean reachable = true;
    private static Store store;
    private static final Map<String, Endpoint> routes = new HashMap<>();

    private Backend() {
    }

    /** Every area of endpoints; an area adds its endpoints to the routes. Add one line for a new area. */
    private static void registerAreas(Map<String, Endpoint> r) {
        ConfigApi.register(r);
        AccountApi.register(r);
        PriceApi.register(r);
        BookingApi.register(r);
        LegacyApi.register(r);
        LegacyBookingApi.register(r);
        ManageApi.register(r);
        PaymentApi.register(r);
        CarsApi.register(r);
    }

    /** Starts the server once per JVM on a free port, points the app's Urls at it and returns its base URL. */
    public static synchronized String start() {
        if (baseUrl == null) baseUrl = startOn(0);
        return baseUrl;
    }

    private static String startOn(int port) {
        try {
            store();
            registerAreas(routes);
            server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        pool.execute(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> connection(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        String url = "http://127.0.0.1:" + server.getLocalPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    /** The backend's state. */
    public static synchronized Store store() {
        if (store == null) store = new Store(Store.dataDir());
        return store;
    }

    /** Forgets everything stored since the start and reloads the seed data. */
    public static synchronized void reset() {
        reachable = true;
        store().reload();
    }

    /** Starts the backend on the port given (default 8765) and blocks, for manual use. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        synchronized (Backend.class) {
            baseUrl = startOn(port);
        }
        System.out.println("backend at " + baseUrl);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------------------

    /** A success envelope: {@code {"status":"1","message":...}}. */
    public static JSONObject ok(String message) {
        JSONObject o = new JSONObject();
        put(o, "status", "1");
        put(o, "message", message);
        return o;
    }

    /** A logical failure: HTTP 200 with {@code {"status":"0","message":...}}. */
    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject();
        put(o, "status", "0");
        put(o, "message", message);
        return o;
    }

    /** JSONObject.put without the checked exception. */
    public static JSONObject put(JSONObject o, String name, Object value) {
        try {
            return o.put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Serves the requests of one connection (kept alive until the client closes it or idles 30 s). */
    /** While false, every connection is dropped unanswered, as when the server can't be reached (for tests). */
    public static void setReachable(boolean value) {
        reachable = value;
    }

    private static void connection(Socket s) {
        try (Socket socket = s) {
            if (!reachable) return;
            socket.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                Map<String, String> headers = new HashMap<>();
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(Locale.US), h.substring(c + 1).trim());
                }
                int length = Store.parseInt(headers.getOrDefault("content-length", "0"), 0);
                byte[] body = new byte[Math.max(length, 0)];
                for (int off = 0, n; off < body.length; off += n) {
                    n = in.read(body, off, body.length - off);
                    if (n < 0) return;
                }
                boolean close = "close".equalsIgnoreCase(headers.get("connection"));
                int sp = line.indexOf(' ');
                int end = line.lastIndexOf(" HTTP/");
                String method = sp < 0 ? line : line.substring(0, sp);
                String target = sp < 0 ? "/" : line.substring(sp + 1, end > sp ? end : line.length()).trim();
                String[] answer = serve(method, target, new String(body, StandardCharsets.UTF_8));
                byte[] bytes = answer[2].getBytes(StandardCharsets.UTF_8);
                String head = "HTTP/1.1 " + answer[0] + "\r\nContent-Type: " + answer[1] + "\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
                if (close) return;
            }
        } catch (SocketTimeoutException e) {
            // idle keep-alive connection
        } catch (IOException e) {
            // client went away
        }
    }

    /** A CRLF- (or LF-) ended line in UTF-8, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') b.write(c);
        if (c < 0 && b.size() == 0) return null;
        String s = new String(b.toByteArray(), StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    /** Runs the endpoint a request names: {status line, content type, body}. */
    static String[] serve(String method, String target, String form) {
        String code = "200 OK";
        String type = "application/json; charset=utf-8";
        String body;
        try {
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            if (path.startsWith("http://") || path.startsWith("https://")) path = path.replaceFirst("^https?:/[^/]*", "");
            Request req = new Request(method, path, Request.parse(q < 0 ? null : target.substring(q + 1), form));
            Endpoint ep;
            boolean service = path.startsWith("/services");
            if (service) {
                // "/services/<name>"; also "/services<name>" (a caller that joins Services and the name without '/')
                String name = path.substring("/services".length());
                if (name.startsWith("/")) name = name.substring(1);
                ep = routes.get(name);
            } else {
                ep = routes.get(path);
            }
            if (ep == null) {
                code = "404 Not Found";
                body = fail("Not found: " + path).toString();
            } else if (service && !KEY.equals(req.param("k"))) {
                body = fail("Invalid key").toString();
            } else {
                Object out;
                synchronized (Backend.class) {
                    out = ep.handle(req);
                }
                // data files write "{base}" for this server's own URL (images, links)
                body = (out == null ? ok("").toString() : out.toString()).replace("{base}", baseUrl);
                if (out instanceof String && body.startsWith("<")) type = "text/html; charset=utf-8";
            }
        } catch (Exception e) {
            code = "500 Internal Server Error";
            body = fail(String.valueOf(e)).toString();
        }
        return new String[] {code, type, body};
    }
}
