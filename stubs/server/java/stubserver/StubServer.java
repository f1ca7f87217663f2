// Stand-in for the app's backend (not part of the app): a small HTTP server that serves every path the
// app's NetUtil and task.MyNetUtil call, from an in-memory store seeded from stubs/server/seed.json.
// Run on its own with `main` (port 8090 by default, the app's default host), or in-process from tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int DEFAULT_PORT = 8090;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A request as a handler sees it. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final Map<String, String> query;
        public final byte[] raw;
        /** this server's address as the app called it, e.g. http://127.0.0.1:8090 */
        public final String base;
        /** the logged-in user (a row of "users"), or null */
        public final JsonObject user;
        /** the Authorization header as sent (e.g. a task token on the task server's paths), or null */
        public final String authorization;

        Request(String path, JsonObject body, Map<String, String> query, byte[] raw, String base, JsonObject user,
                String authorization) {
            this.path = path;
            this.base = base;
            this.body = body;
            this.query = query;
            this.raw = raw;
            this.user = user;
            this.authorization = authorization;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public Integer integer(String key) {
            String s = str(key);
            return s == null || s.isEmpty() ? null : (int) Double.parseDouble(s);
        }

        public int integer(String key, int def) {
            Integer i = integer(key);
            return i == null ? def : i;
        }

        public int userId() {
            return user.get("id").getAsInt();
        }
    }

    public interface Handler {
        /** Returns the whole reply body. */
        JsonElement handle(Request request) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    public final Store store;
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        ProfileApi.register(this);
        AppInfoApi.register(this);
        HomeApi.register(this);
        TestApi.register(this);
        ContentApi.register(this);
        CourseApi.register(this);
        SocialApi.register(this);
        MessageApi.register(this);
        CounselApi.register(this);
        BookingApi.register(this);
        TaskApi.register(this);
    }

    /** A path that needs a logged-in user (Authorization header = token). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, false);
    }

    /** A path that is called before login. */
    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // one thread per request: a slow or failed request doesn't hold the others up
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app is to call, e.g. http://127.0.0.1:8090 */
    public String host() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        try {
            if ("GET".equals(exchange.getRequestMethod()) && !routes.containsKey(path)) {
                byte[] file = store.file(path);
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, Store.contentType(path), file);
                }
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = new JsonObject();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && type != null && type.startsWith("application/json")) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            JsonObject user = store.userByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!open.get(path) && user == null) {
                reply(exchange, fail(401, "请先登录"));
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement result;
            synchronized (store) {
                result = handler.handle(new Request(path, body, query, raw,
                        "http://" + exchange.getRequestHeaders().getFirst("Host"), user,
                        exchange.getRequestHeaders().getFirst("Authorization")));
            }
            if (result.isJsonPrimitive()) {
                send(exchange, 200, "text/html; charset=utf-8", result.getAsString().getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, result);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    /** {code: 0, msg: "成功", data} */
    public static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    /** {code, msg} */
    public static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(Store.load(new File(Store.DEFAULT_SEED))).start(port);
        System.out.println("stub server on " + server.host());
    }

    static byte[] readFile(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
