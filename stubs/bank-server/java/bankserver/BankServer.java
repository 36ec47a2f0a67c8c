/*
 * Stands in for the bank's server (ib.php, ab.php and the pages and files the app opens), which no
 * one can have here. It runs on the JDK's own HTTP server, on 127.0.0.1 only, and answers from the
 * in-memory state that Bank loads from stubs/bank-server/seed.json. The areas (Auth, Accounts,
 * Orders, Transfers, Deposits, Messages, Info, Confirm) register one handler per do= action.
 * Start it with `java ... bankserver.BankServer <port>`, or in-process with BankServer.start(0).
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Each request goes through read, dispatch and serve: read builds a Call from the query, cookies
 * and either the URL-encoded or multipart body. dispatch maps the path to a key ("do" for ib.php,
 * "ab:"+table for ab.php, otherwise "page:"+path); then, holding the Bank's lock, it finds the
 * session by the ibext cookie or _nts, decrypts signed POST fields, and tries open handlers
 * (including "page:" prefixes ending in "/") before session handlers. A session handler with no
 * session gets the reset envelope. serve turns a Refusal or other exception into an error
 * envelope, a Raw into a file or 302 redirect, and null into a 404. start and stop replace a
 * single static instance.
 */
public final class BankServer {

    /** What a handler returns: JSON (JsonObject) or a file (Raw). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A file or page answer. */
    public static final class Raw {
        final String type;
        final byte[] body;
        final String fileName;
        String location;

        Raw(String type, byte[] body, String fileName) {
            this.type = type;
            this.body = body;
            this.fileName = fileName;
        }

        static Raw redirect(String url) {
            Raw r = html("<html><body><a href=\"" + url + "\">" + url + "</a></body></html>");
            r.location = url;
            return r;
        }

        static Raw html(String html) {
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** Thrown by handlers for an answer {result:error, message}. */
    public static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** One request: its query, its form fields (read in clear), its parts, its session. */
    public static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        Bank.Session session;
        String origin;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A field of the form, else of the query; "" when absent (the app drops empty fields). */
        String p(String name) {
            String v = form.get(name);
            if (v == null) v = query.get(name);
            return v == null ? "" : v;
        }

        boolean has(String name) {
            return form.containsKey(name) || query.containsKey(name);
        }

        Bank.User user() {
            return session.user;
        }
    }

    private static BankServer instance;

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Handler> open = new HashMap<>();
    final Bank bank;
    private HttpServer http;
    private int port;

    BankServer(Bank bank) {
        this.bank = bank;
        Auth.register(this);
        Accounts.register(this);
        Orders.register(this);
        Transfers.register(this);
        ServicePayments.register(this);
        Deposits.register(this);
        Messages.register(this);
        Info.register(this);
        Confirm.register(this);
    }

    /** A do= action of ib.php (or "ab:<table>" for ab.php) that needs a signed-in session. */
    void on(String action, Handler handler) {
        handlers.put(action, handler);
    }

    /** An action answered without a session (sign-in, registration, public tables, pages). */
    void open(String action, Handler handler) {
        open.put(action, handler);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port) with fresh seed state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        instance = new BankServer(Bank.load());
        instance.listen(port);
        return instance.port;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    /** The URL the app's base-URL setting takes: http://127.0.0.1:port/ */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + instance.port + "/";
    }

    /** The live state (the seed's tables as changed since), for a test to read or arrange. */
    public static synchronized JsonObject state() {
        return instance.bank.db;
    }

    /** Puts the state back to the seed, keeping the server running. */
    public static synchronized void reset() {
        instance.bank.reload();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int actual = start(port);
        System.out.println("Bank server stand-in ready on http://127.0.0.1:" + actual + "/");
    }

    private void listen(int wanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        port = http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            answer = dispatch(read(ex));
        } catch (Refusal r) {
            answer = Json.error(r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = Json.error("Внутренняя ошибка: " + e);
        }
        byte[] body;
        String type;
        int status = 200;
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            body = raw.body;
            type = raw.type;
            if (raw.location != null) {
                ex.getResponseHeaders().add("Location", raw.location);
                status = 302;
            }
            if (raw.fileName != null) {
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
            }
        } else if (answer == null) {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            status = 404;
        } else {
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Call call) throws Exception {
        String action;
        if (call.path.endsWith("/ib.php")) {
            action = call.query.get("do");
        } else if (call.path.endsWith("/ab.php")) {
            action = "ab:" + call.query.get("table");
        } else {
            action = "page:" + call.path;
        }
        synchronized (bank) {
            call.session = bank.findSession(call.cookies.get("ibext"), call.p("_nts"));
            if (call.session != null) {
                decrypt(call);
            }
            Handler h = open.get(action);
            if (h == null && action.startsWith("page:")) {
                h = open.get(prefixOf(action));
            }
            if (h != null) {
                return h.handle(call);
            }
            h = handlers.get(action);
            if (h == null) {
                return call.path.endsWith(".php") ? Json.error("Неизвестная операция " + action) : null;
            }
            if (call.session == null) {
                return Json.reset();
            }
            return h.handle(call);
        }
    }

    private String prefixOf(String action) {
        for (String key : open.keySet()) {
            if (key.startsWith("page:") && key.endsWith("/") && action.startsWith(key)) {
                return key;
            }
        }
        return action;
    }

    /**
     * The app encrypts every POST field but _nts once a session is signed in (SignedPostInterceptor),
     * and only when _nts was appended to the body; fields that do not decrypt are taken as sent.
     */
    private void decrypt(Call call) {
        if (!"POST".equals(call.method) || !call.form.containsKey("_nts")) {
            return;
        }
        byte[][] keyIv = call.session.fieldKey();
        for (Map.Entry<String, String> e : call.form.entrySet()) {
            if (!e.getKey().equals("_nts")) {
                e.setValue(Crypto.decryptField(e.getValue(), keyIv[0], keyIv[1]));
            }
        }
    }

    private Call read(HttpExchange ex) throws IOException {
        Call call = new Call(ex.getRequestMethod(), ex.getRequestURI().getPath());
        call.origin = "http://127.0.0.1:" + port;
        parseForm(ex.getRequestURI().getRawQuery(), call.query);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) call.cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type, call);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.form);
        }
        return call;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String type, Call call) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            boolean match = true;
            for (int j = 0; j < delimiter.length && match; j++) match = body[i + j] == delimiter[j];
            if (match) {
                marks.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delimiter.length + 2;
            int end = marks.get(m + 1) - 2;
            String head = null;
            int split = -1;
            for (int i = start; i + 3 < end + 2; i++) {
                if (body[i] == '\r' && body[i + 1] == '\n' && body[i + 2] == '\r' && body[i + 3] == '\n') {
                    head = new String(body, start, i - start, StandardCharsets.UTF_8);
                    split = i + 4;
                    break;
                }
            }
            if (head == null || end < split) continue;
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, split, end);
            if (fileName != null) {
                call.files.put(fileName, content);
            } else if (name != null) {
                call.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** JSON answers in the envelope the app reads: {result, message, data, now, user, reset}. */
    static final class Json {
        static final String VERSION = "1.0";

        private Json() {
        }

        static JsonObject ok(JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("result", "ok");
            if (data != null) o.add("data", data);
            o.addProperty("now", Bank.now());
            o.addProperty("SIZERR", "");
            o.addProperty("ver", VERSION);
            return o;
        }

        static JsonObject ok() {
            return ok(null);
        }

        static JsonObject error(String message) {
            JsonObject o = new JsonObject();
            o.addProperty("result", "error");
            o.addProperty("message", message);
            o.addProperty("now", Bank.now());
            o.addProperty("SIZERR", "");
            o.addProperty("ver", VERSION);
            return o;
        }

        static JsonObject reset() {
            JsonObject o = error("Сеанс завершён. Войдите заново");
            o.addProperty("reset", "1");
            return o;
        }

        static JsonObject obj(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                Object v = kv[i + 1];
                String k = (String) kv[i];
                if (v == null) continue;
                if (v instanceof JsonElement) o.add(k, (JsonElement) v);
                else if (v instanceof Number) o.addProperty(k, (Number) v);
                else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
                else o.addProperty(k, v.toString());
            }
            return o;
        }
    }
}
