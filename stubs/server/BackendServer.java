// Back-end stand-in: a small HTTP server on the loopback interface that answers the app's API
// calls from the state in Store (seeded from stubs/server/seed.json). Each handler class registers
// its own paths; answers are {"error_code":1,"error_msg":"","data":...}, failures carry the error
// codes the app handles (-402 for a missing or unknown token).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: computes the answer's data from the call, or throws Fail. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A group of endpoints of one resource. */
    public interface Handler {
        void register(BackendServer server);
    }

    /** An error answer: the app shows msg, and reacts to the codes it knows. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(-1, msg);
        }
    }

    /** One request: method, path, parameters (query and form), path variables and the signed-in worker. */
    public static class Call {
        public final Store store;
        public final String method;
        public final String path;
        public final String token;
        public final String host;
        public final String body;
        /** The request body as sent, for uploaded files. */
        public byte[] bytes;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public JsonObject worker;

        Call(Store store, String method, String path, String token, String host, String body) {
            this.store = store;
            this.method = method;
            this.path = path;
            this.token = token;
            this.host = host;
            this.body = body;
        }

        public String get(String key) {
            String value = params.containsKey(key) ? params.get(key) : vars.get(key);
            return value == null ? "" : value.trim();
        }

        /** A required field: an empty one fails with the given message. */
        public String need(String key, String msg) {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Fail(msg);
            }
            return value;
        }

        /** One page of rows by page_no (from 1) and page_size, as the list entities read it. */
        public JsonObject page(List<JsonObject> rows) {
            int size = get("page_size").isEmpty() ? 10 : Integer.parseInt(get("page_size"));
            int no = get("page_no").isEmpty() ? 1 : Integer.parseInt(get("page_no"));
            JsonArray list = new JsonArray();
            for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
                list.add(rows.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", rows.size());
            answer.addProperty("page_no", no);
            answer.addProperty("page_num", (rows.size() + size - 1) / size);
            answer.add("data_list", list);
            return answer;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Handler[] HANDLERS = {new AuthHandler(), new UserHandler(), new HomeHandler(), new MessageHandler(), new OrderHandler(), new FileHandler(), new NoticeHandler(), new FeedbackHandler(), new DistributionHandler(), new ActivityHandler(), new ClientHandler(), new GradHandler(), new PartsHandler(), new OrderFinishHandler(), new ProfileHandler(), new GroupHandler(), new WalletHandler()};

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final List<String> patterns = new ArrayList<>();
    private HttpServer http;
    private volatile Store store;

    /** Registers "METHOD path" (path as in the Api interfaces, with {name} segments); a token is required. */
    public void on(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
        if (methodAndPath.contains("{")) {
            patterns.add(methodAndPath);
        }
    }

    /** Registers an endpoint that answers without a signed-in worker. */
    public void open(String methodAndPath, Route route) {
        on(methodAndPath, route);
        open.put(methodAndPath, true);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.reset();
        for (Handler handler : HANDLERS) {
            handler.register(server);
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** Drops all changes and signed-in tokens: the state is read again from the seed file. */
    public void reset() throws IOException {
        store = Store.load();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code the SMS stand-in sent last, as a person reads it from the log. */
    public String lastSmsCode() {
        return store.lastSmsCode;
    }

    /** The code the picture drawn last shows, as a person reads it from the screen. */
    public String lastPictureCode() {
        return store.lastPictureCode;
    }

    /** A new release of the app: the update check offers version from now on. */
    public void release(String version) {
        synchronized (store) {
            store.object("config").getAsJsonObject("app_version").addProperty("newest_version", version);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Back-end stand-in running at " + server.baseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] raw = read(exchange.getRequestBody());
        Call call = new Call(store, method, path, exchange.getRequestHeaders().getFirst("Token"),
                exchange.getRequestHeaders().getFirst("Host"), new String(raw, StandardCharsets.UTF_8));
        call.bytes = raw;
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(call.body, call.params);
        } else if (type != null && type.startsWith("application/json") && call.body.trim().startsWith("{")) {
            // a body of JSON fields (@Body) is read as parameters too
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(call.body).getAsJsonObject().entrySet()) {
                call.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        JsonObject reply = new JsonObject();
        Object data = null;
        int status = 200;
        String key = find(method + " " + path, call.vars);
        try {
            if (key == null) {
                status = 404;
                System.out.println("Back-end stand-in: no route for " + method + " " + path);
                throw new Fail("接口不存在: " + method + " " + path);
            }
            synchronized (store) {
                if (!open.containsKey(key)) {
                    call.worker = store.signedIn(call.token);
                }
                data = routes.get(key).answer(call);
            }
            reply.addProperty("error_code", 1);
            reply.addProperty("error_msg", "");
            if (!(data instanceof byte[])) {
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (Fail fail) {
            if (fail.code == 404) {
                status = 404; // a missing file or page, as a file server answers it
            }
            reply.addProperty("error_code", fail.code);
            reply.addProperty("error_msg", fail.getMessage());
        } catch (Exception e) {
            status = 500;
            reply.addProperty("error_code", -1);
            reply.addProperty("error_msg", "服务器错误: " + e);
            e.printStackTrace();
        }
        // A route answering bytes serves a file: a page or a download.
        boolean file = data instanceof byte[];
        byte[] bytes = file ? (byte[]) data : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", !file ? "application/json; charset=utf-8"
                : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The registered key for the request, filling vars from {name} segments. */
    private String find(String request, Map<String, String> vars) {
        if (routes.containsKey(request)) {
            return request;
        }
        String[] parts = request.split("/");
        for (String pattern : patterns) {
            String[] p = pattern.split("/");
            if (p.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < p.length && match; i++) {
                if (p[i].startsWith("{")) {
                    found.put(p[i].substring(1, p[i].length() - 1), parts[i]);
                } else {
                    match = p[i].equals(parts[i]);
                }
            }
            if (match) {
                vars.putAll(found);
                return pattern;
            }
        }
        return null;
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
