// Stand-in for the app's backend server, which cannot be had here. A JDK HttpServer on 127.0.0.1 (a free port)
// answers the forms the app posts under /app_mvc/ with the envelopes the app reads, each computed from the request
// and the state kept in memory (accounts, tokens, SMS codes, wallet, orders, ...). The read-only catalogue (games,
// ranks, prices, aces, gifts, banners, the current release) is the plain data file catalogue.json beside this file.
// An SMS code (four digits, made at random by AccountApi) is kept in the outbox, where a test or the start reads it as a
// user reads a text.
// Payments stay unpaid unless test code sets `paid`.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Backend {
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** One request: the path under /app_mvc/, the form fields and the headers. */
    public static final class Req {
        public final String path;
        public final Map<String, String> p;
        public final Map<String, String> headers;

        Req(String path, Map<String, String> p, Map<String, String> headers) {
            this.path = path;
            this.p = p;
            this.headers = headers;
        }

        public String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        /** The token from the form, else from the header the app's request header carries. */
        public String token() {
            String t = get("token");
            return t.isEmpty() && headers.get("token") != null ? headers.get("token") : t;
        }
    }

    private static Backend instance;
    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    final JsonObject catalogue;
    /** Texts sent to phones: {phone, code}. */
    public final List<String[]> outbox = new CopyOnWriteArrayList<>();
    /** Requests received, by path, in order. */
    public final List<Req> log = new CopyOnWriteArrayList<>();
    /** The payment switch: every payment stays unpaid unless test code sets this. */
    public volatile boolean paid;
    /** Files put to the OSS stand-in, by object key. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** The release the version check reports; starts as the catalogue's. */
    public volatile JsonObject release;
    /** The start-up ad pages by app type; starts as the catalogue's. */
    public final JsonObject startupPages;

    public static synchronized Backend get() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private Backend() throws Exception {
        try (InputStream in = Backend.class.getResourceAsStream("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        release = catalogue.getAsJsonObject("release").deepCopy();
        startupPages = catalogue.getAsJsonObject("startupPages").deepCopy();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        StartApi.register(this);
        HomeApi.register(this);
        AccountApi.register(this);
        ProfileApi.register(this);
        FeedbackApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        AceApi.register(this);
        MessageApi.register(this);
        WebApi.register(this);
        server.start();
    }

    // ---- accounts: shared by every part ----

    /** Users by phone. A user is a JSON object: id, phone, password (as the app sends it, Des3), userName, ... */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token -> phone */
    public final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1000;

    /** Makes a user with the given phone and password (as the app sends it) and returns it. */
    public synchronized JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(++nextId));
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("userName", "玩家" + phone.substring(Math.max(0, phone.length() - 4)));
        users.put(phone, u);
        return u;
    }

    /** A new token for the user with this phone. */
    public synchronized String login(String phone) {
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, phone);
        return t;
    }

    /** The user the request's token names, or null. */
    public JsonObject user(Req r) {
        String phone = tokens.get(r.token());
        return phone == null ? null : users.get(phone);
    }

    /** The last code sent to the phone, or null: what a user reads on the phone. */
    public String lastSms(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(phone)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    /** The app's base address, as the stored "IP" setting takes it. */
    public String base() {
        return host() + "app_mvc/";
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The handler that serves path now, or null. */
    public Route route(String path) {
        return routes.get(path);
    }

    /** Serves path with r from now on; gives back the handler it had, for a test to put back. */
    public Route route(String path, Route r) {
        return routes.put(path, r);
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                files(ex, path.substring(7), body);
                return;
            }
            if ("PUT".equals(ex.getRequestMethod())) { // the OSS SDK, path style: PUT /<bucket>/<object key>
                files(ex, path.substring(path.indexOf('/', 1) + 1), body);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(body, StandardCharsets.UTF_8), p);
            Map<String, String> h = new HashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                h.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            String sub = path.startsWith("/app_mvc/") ? path.substring(9) : path.substring(1);
            Req req = new Req(sub, p, h);
            log.add(req);
            Route r = routes.get(sub.split("&")[0]); // a web page's address may carry "&key=value" in its path
            Object out;
            int status = 200;
            if (r == null) {
                status = 404;
                out = fail(404, "no such service: " + sub);
            } else {
                synchronized (this) {
                    out = r.handle(req);
                }
            }
            send(ex, status, "application/json;charset=UTF-8",
                    (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    /** A plain file store: GET serves a catalogue file or what was put; PUT stores (the OSS stand-in). */
    private void files(HttpExchange ex, String name, byte[] body) throws Exception {
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            objects.put(name, body);
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data = objects.get(name);
        if (data == null && catalogue.getAsJsonObject("files").has(name)) {
            data = catalogue.getAsJsonObject("files").get(name).getAsString().getBytes(StandardCharsets.UTF_8);
        }
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "application/octet-stream", data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            o.write(buf, 0, n);
        }
        return o.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty() || s.startsWith("{")) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    // ---- envelopes ----

    /** The envelope that BaseHttpPresenter's parser reads: {code, success, msg, data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("msg", "成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    public JsonArray list(String name) {
        return catalogue.getAsJsonArray(name);
    }

    /** The first catalogue entry of `name` whose field `key` equals `value`, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }
}
