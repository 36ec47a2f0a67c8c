/*
 * Stands in for the push server that the app's push SDK (com.fenneno.android.push_lite) registers
 * with: the service that keeps the devices' push addresses, queues messages for them and learns
 * which were delivered and read. The real one commands devices through FCM/HMS, which no one can
 * reach here, so this one only keeps the state: a message it queues is handed back as the data of
 * the push that would carry it (send), and a test gives that data to the SDK's messaging service.
 * It answers the JSON POSTs the SDK makes (/service/device/register, /service/messages/sync,
 * .../syncWithEnrichment, .../read, .../received, .../pushReceived, .../resetNewMessageCounter,
 * /service/inbox/send) and its own /send (queue a message) from in-memory state, on the JDK's HTTP
 * server, 127.0.0.1 only. Start it with `java ... pushserver.PushServer <port>`, or in-process with
 * PushServer.start(port) (0: any free port).
 */
package pushserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PushServer {

    /** A message queued for a device, and what the device has told of it. */
    public static final class Message {
        public final String id;
        public final String sessionKey;
        public final String alert;
        public final String content;
        public final Map<String, String> data;
        public final long sentAt;
        public boolean pushReceived;
        public boolean received;
        public boolean read;

        Message(String id, String sessionKey, String alert, String content, Map<String, String> data) {
            this.id = id;
            this.sessionKey = sessionKey;
            this.alert = alert;
            this.content = content;
            this.data = data;
            this.sentAt = System.currentTimeMillis();
        }
    }

    /** A registered device: its description as last sent, its address, its messages. */
    public static final class Device {
        public final String id;
        public JsonObject info;
        public final List<Message> messages = new ArrayList<>();
        public final List<String> inbox = new ArrayList<>();
        public int newMessageCounter;

        Device(String id) {
            this.id = id;
        }

        public String deviceUid() {
            return info.get("deviceUid").getAsString();
        }

        public String pushAddress() {
            return info.has("pushAddress") ? info.get("pushAddress").getAsString() : null;
        }
    }

    private static PushServer instance;

    private final HttpServer http;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private int lastId;

    private PushServer(HttpServer http) {
        this.http = http;
    }

    public static synchronized int start(int port) throws IOException {
        stop();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        instance = new PushServer(http);
        http.createContext("/", instance::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + instance.http.getAddress().getPort();
    }

    /** The registered devices, in the order they registered. */
    public static synchronized List<Device> devices() {
        return new ArrayList<>(instance.devices.values());
    }

    /**
     * Queues a message for the device (the only or last registered one when deviceUid is null)
     * and returns the data of the push that announces it: serverMessageId, sessionKey, alert, and
     * the extra data (e.g. one_time_password).
     */
    public static synchronized Map<String, String> send(String deviceUid, String alert, String content, Map<String, String> extra) {
        return instance.queue(deviceUid, alert, content, extra);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("Push server stand-in ready on http://127.0.0.1:" + port + "/");
    }

    private Map<String, String> queue(String deviceUid, String alert, String content, Map<String, String> extra) {
        Device device = null;
        for (Device candidate : devices.values()) {
            if (deviceUid == null || deviceUid.equals(candidate.deviceUid())) device = candidate;
        }
        if (device == null) throw new IllegalStateException("no registered device " + deviceUid);
        String id = String.valueOf(++lastId);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("serverMessageId", id);
        data.put("sessionKey", "session-" + id);
        data.put("alert", alert);
        if (extra != null) data.putAll(extra);
        device.messages.add(new Message(id, "session-" + id, alert, content, data));
        device.newMessageCounter++;
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int code = 200;
        try {
            JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            synchronized (PushServer.class) {
                answer = answer(exchange.getRequestURI().getPath(), body);
            }
            if (answer == null) {
                code = 404;
                answer = new JsonObject();
            }
        } catch (RuntimeException e) {
            answer = new JsonObject();
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "BAD_REQUEST");
            error.addProperty("errorMessage", String.valueOf(e.getMessage()));
            answer.add("systemError", error);
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject body) {
        JsonObject answer = new JsonObject();
        if (path.equals("/send")) {
            JsonObject extra = body.has("data") ? body.getAsJsonObject("data") : new JsonObject();
            Map<String, String> data = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : extra.entrySet()) data.put(entry.getKey(), entry.getValue().getAsString());
            String alert = body.get("alert").getAsString();
            Map<String, String> push = queue(body.has("deviceUid") ? body.get("deviceUid").getAsString() : null, alert,
                    body.has("content") ? body.get("content").getAsString() : alert, data);
            answer.add("push", new Gson().toJsonTree(push));
            return answer;
        }
        if (path.endsWith("/service/device/register")) {
            JsonObject info = body.getAsJsonObject("device");
            Device device = body.has("deviceAddress") ? devices.get(body.getAsJsonObject("deviceAddress").get("id").getAsString()) : null;
            if (device == null) {
                for (Device candidate : devices.values()) {
                    if (candidate.deviceUid().equals(info.get("deviceUid").getAsString())) device = candidate;
                }
            }
            if (device == null) {
                device = new Device("device-" + (devices.size() + 1));
                devices.put(device.id, device);
            }
            device.info = info;
            answer.add("deviceAddress", address(device));
            return answer;
        }
        Device device = body.has("deviceAddress") ? devices.get(body.getAsJsonObject("deviceAddress").get("id").getAsString()) : null;
        if (device == null) {
            answer.addProperty("serviceError", "DEVICE_ADDRESS_INVALID");
            return answer;
        }
        if (path.endsWith("/service/messages/sync") || path.endsWith("/service/messages/syncWithEnrichment")) {
            String sessionKey = body.has("sessionKey") ? body.get("sessionKey").getAsString() : null;
            // the SDK sends the token it was last given, or "null" before its first sync
            String token = body.has("syncToken") ? body.get("syncToken").getAsString() : "null";
            int after = token.matches("\\d+") ? Integer.parseInt(token) : 0;
            int batch = body.get("batchSize").getAsInt();
            JsonArray messages = new JsonArray();
            int last = after;
            boolean more = false;
            for (Message message : device.messages) {
                if (Integer.parseInt(message.id) <= after || (sessionKey != null && !sessionKey.equals(message.sessionKey))) continue;
                if (messages.size() == batch) {
                    more = true;
                    break;
                }
                JsonObject json = new JsonObject();
                json.addProperty("messageId", message.id);
                json.addProperty("content", message.content);
                JsonObject sentAt = new JsonObject();
                sentAt.addProperty("millis", message.sentAt);
                json.add("sentAt", sentAt);
                messages.add(json);
                last = Integer.parseInt(message.id);
            }
            answer.add("messages", messages);
            answer.addProperty("syncToken", String.valueOf(last));
            answer.addProperty("hasMoreMessages", more);
            return answer;
        }
        if (path.endsWith("/service/messages/read")) {
            for (Message message : messages(device, body.getAsJsonArray("messageId"))) message.read = true;
            return answer;
        }
        if (path.endsWith("/service/messages/received")) {
            for (Message message : messages(device, body.getAsJsonArray("messageId"))) message.received = true;
            return answer;
        }
        if (path.endsWith("/service/messages/pushReceived")) {
            for (Message message : messages(device, body.getAsJsonArray("serverMessageId"))) message.pushReceived = true;
            return answer;
        }
        if (path.endsWith("/service/messages/resetNewMessageCounter")) {
            device.newMessageCounter = 0;
            return answer;
        }
        if (path.endsWith("/service/inbox/send")) {
            device.inbox.add(body.get("content").getAsString());
            answer.addProperty("messageId", "in-" + device.inbox.size());
            JsonObject sentAt = new JsonObject();
            sentAt.addProperty("millis", System.currentTimeMillis());
            answer.add("sentAt", sentAt);
            return answer;
        }
        return null;
    }

    private static JsonObject address(Device device) {
        JsonObject address = new JsonObject();
        address.addProperty("id", device.id);
        return address;
    }

    private static Set<Message> messages(Device device, JsonArray ids) {
        Set<String> wanted = new LinkedHashSet<>();
        if (ids != null) {
            for (JsonElement id : ids) wanted.add(id.getAsString());
        }
        Set<Message> found = new LinkedHashSet<>();
        for (Message message : device.messages) {
            if (wanted.contains(message.id)) found.add(message);
        }
        return found;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
