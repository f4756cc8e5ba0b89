// Stand-in for the app's backends: one HTTP server on this machine answering every endpoint of the app's
// wired Retrofit interfaces, routed by the end of the path (the host is ignored). Start: StubServer [port].
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AuthApi.register(this);
        SavedApi.register(this);
        ContentApi.register(this);
        SearchApi.register(this);
        EventsApi.register(this);
        MemberApi.register(this);
        LegacyFeedsApi.register(this);
        ViewEraApi.register(this);
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stub server on " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    /** A test's own call: purchases paid with this token (the billing stand-in's) pass; without it every purchase is refused. */
    public void acceptPurchase(String token) {
        store.purchaseTokens.add(token);
    }

    private static volatile boolean reachable = true;

    /** The host's device offline: no server in this process answers (each closes the connection). */
    public static void reachable(boolean on) {
        reachable = on;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** Adds a route; the pattern must match the end of the request path. */
    void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile("(?:^|/)" + pathRegex + "$"), handler));
    }

    /** One request, with helpers for the parts handlers read. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final Matcher match;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, Matcher match) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            this.match = match;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            String cookies = header("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String part : cookies.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
            return null;
        }

        JsonObject json() {
            JsonElement element = body.isBlank() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        /** The token the app's headers carry (Authorization, accesstoken or AccessToken), without "Bearer ". */
        String token() {
            String value = header("Authorization");
            if (value == null || value.isBlank()) {
                value = header("accesstoken");
            }
            return value == null ? null : value.replaceFirst("(?i)^Bearer\\s+", "").trim();
        }
    }

    /** A reply other than a plain 200 with a JSON body. */
    static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error status. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Fail f) {
            reply = new Reply(f.status, f.body);
        } catch (Exception e) {
            reply = new Reply(500, obj("status", "ERROR", "errorMessage", String.valueOf(e)));
        }
        String text = reply.body instanceof String s ? s : GSON.toJson(reply.body);
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body instanceof String ? "text/plain; charset=utf-8" : "application/json");
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && m.find()) {
                Object result;
                synchronized (store) {
                    result = route.handler.handle(new Call(exchange, m));
                }
                return result instanceof Reply r ? r : new Reply(200, result);
            }
        }
        return new Reply(404, obj("status", "ERROR", "errorMessage", "No stub for " + exchange.getRequestMethod() + " " + path));
    }
}
