// Stand-in for the store backend the app calls through ApiInterface (MyApplication.Base_Url and the
// register, multistore-admin, client-report, Paymob, PayFort, OPay and invoice hosts): one plain-Java
// HTTP server over an in-memory store seeded from stubs/server/store-data.json.
package com.store.businessboomers.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every host's paths on one port. A route matches the end of the request path, so any
 * prefix the app's base URL carries (for example /store/web/app.php/api/ or /register/api/) is
 * accepted; no two hosts share a path. Requests are handled one at a time, so the store needs no
 * locking.
 */
public class StubServer {

    /** System property naming the data file; without it stubs/server/store-data.json is looked up. */
    public static final String DATA_PROPERTY = "stubserver.data";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        StoreApi.register(this, store);
        CatalogApi.register(this, store);
        CustomerApi.register(this, store);
        CartApi.register(this, store);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on localhost-reachable port {@code port} (0 picks a free one) with a fresh
     * store read from the data file.
     */
    public static StubServer start(int port) throws IOException {
        Store store = Store.load(dataFile());
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        StubServer stub = new StubServer(http, store);
        http.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("Store stand-in listening on port " + stub.getPort() + " (data: " + dataFile() + ")");
    }

    /** The data file: the system property, else stubs/server/store-data.json here or in a parent folder. */
    static Path dataFile() {
        String property = System.getProperty(DATA_PROPERTY);
        if (property != null && !property.isEmpty())
            return Paths.get(property);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/store-data.json");
            if (Files.isRegularFile(candidate))
                return candidate;
        }
        throw new IllegalStateException("stubs/server/store-data.json not found; set -D" + DATA_PROPERTY);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile("^(?:/.*)?/" + path + "/?$"), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.obj("code", 500, "message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        byte[] body = reply.body;
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches())
                continue;
            pathKnown = true;
            if (!route.method.equals(method))
                continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++)
                params.add(decode(m.group(i)));
            Req req = new Req(exchange, params, readAll(exchange.getRequestBody()));
            return route.handler.handle(req);
        }
        if (pathKnown)
            throw new ApiError(405, "Method " + method + " not allowed for " + path);
        throw new ApiError(404, "No route found for \"" + method + " " + path + "\"");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: path parameters, query, headers and body. */
    static final class Req {
        private final HttpExchange exchange;
        private final List<String> params;
        private final byte[] body;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private JsonObject json;

        Req(HttpExchange exchange, List<String> params, byte[] body) {
            this.exchange = exchange;
            this.params = params;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty())
                        continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        String param(int i) {
            return params.get(i);
        }

        /** A name given more than once keeps its last value, as a PHP backend reads it. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String host() {
            String host = header("Host");
            if (host == null)
                return "";
            int colon = host.lastIndexOf(':');
            return colon > 0 && !host.endsWith("]") ? host.substring(0, colon) : host;
        }

        /** The body as a JSON object; an empty body gives an empty object, anything else a 400. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement parsed = JsonParser.parseString(text);
                        if (!parsed.isJsonObject())
                            throw new ApiError(400, "The request body must be a JSON object");
                        json = parsed.getAsJsonObject();
                    } catch (RuntimeException e) {
                        if (e instanceof ApiError)
                            throw e;
                        throw new ApiError(400, "The request body is not valid JSON");
                    }
                }
            }
            return json;
        }

        /** The text parts of a multipart/form-data body, by name (a JSON string part is unquoted). */
        Map<String, String> parts() {
            Map<String, String> parts = new HashMap<>();
            String type = header("Content-Type");
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/"))
                return parts;
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!b.find())
                return parts;
            String text = new String(body, StandardCharsets.UTF_8);
            for (String section : text.split("--" + Pattern.quote(b.group(1)))) {
                int split = section.indexOf("\r\n\r\n");
                if (split < 0)
                    continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(section.substring(0, split));
                if (!name.find())
                    continue;
                String value = section.substring(split + 4);
                if (value.endsWith("\r\n"))
                    value = value.substring(0, value.length() - 2);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    try {
                        value = JsonParser.parseString(value).getAsString();
                    } catch (RuntimeException ignored) {
                        // not a JSON string: keep the text as sent
                    }
                }
                parts.put(name.group(1), value);
            }
            return parts;
        }
    }

    /** A response: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }
    }

    /** A refused request: its status and the JSON body the app reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        ApiError(int status, String message) {
            this(status, Json.obj("code", status, "message", message));
        }
    }
}
