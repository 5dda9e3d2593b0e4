package stubs.adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the ad SDK's server, which can't be had here: a small HTTP server on this machine
 * that answers the platform-config and position-config requests from adserver/media.json, and takes
 * the SDK's log uploads (form field data: gzip, then Base64, of {"mlo": [log JSON, ...], ...}),
 * keeping each uploaded log line. Ad services are not rebuilt: it only lets the SDK's code run. One
 * server runs per JVM: start() gives it.
 */
public final class AdServer {
    private static AdServer instance;

    private final HttpServer server;
    private final JsonObject config;
    private final List<JsonObject> logs = new ArrayList<>();

    private AdServer() throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream("/adserver/media.json")) {
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "ad-server-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The running server, started on first call. */
    public static synchronized AdServer start() throws IOException {
        if (instance == null) instance = new AdServer();
        return instance;
    }

    /** The address the SDK's MediaApiService.serverUrl is set to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every log line uploaded so far, oldest first. */
    public synchronized List<JsonObject> uploadedLogs() {
        return new ArrayList<>(logs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String body;
        switch (path) {
            case "/v1/media/platform/config":
                body = config.get("platform_config").toString();
                break;
            case "/v1/media/position/config":
                JsonElement position = config.getAsJsonObject("positions").get(form.getOrDefault("position_id", ""));
                body = position == null ? "{}" : position.toString();
                break;
            case "/v1/media/log/report":
                body = takeLogs(form.get("data"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String takeLogs(String data) throws IOException {
        if (data == null) return "{\"code\":1}";
        byte[] zipped = Base64.getMimeDecoder().decode(data);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            JsonObject report = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray lines = report.getAsJsonArray("mlo");
            for (JsonElement line : lines) logs.add(JsonParser.parseString(line.getAsString()).getAsJsonObject());
        }
        return "{\"code\":0}";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
