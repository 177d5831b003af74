// Stand-in shop server for this project's ServerApi, written for tests and local runs.
// Serves every call as /api/v2/<name>.php over the JDK HTTP server; the data lives in Shop.
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private static final Pattern CALL = Pattern.compile("/api/v2/([a-z_]+)\\.php");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Shop shop;

    private ShopServer(HttpServer server, ExecutorService pool, Shop shop) {
        this.server = server;
        this.pool = pool;
        this.shop = shop;
    }

    /** Loads the seed and listens on 127.0.0.1:port (0 picks a free port). */
    public static ShopServer start(int port, Path seed) {
        try {
            Shop shop = new Shop(seed);
            AtomicInteger n = new AtomicInteger();
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ShopServer s = new ShopServer(http, pool, shop);
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start shop server: " + e, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        String port = System.getProperty("shop.port", System.getenv().getOrDefault("SHOP_PORT", "8080"));
        Path seed = Path.of(System.getProperty("shop.seed", "stubs/shop-server/seed.json"));
        ShopServer s;
        try {
            s = start(Integer.parseInt(port.trim()), seed);
        } catch (RuntimeException e) {
            System.err.println("shop-server: cannot start on port " + port + " with " + seed + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        System.out.println("http://127.0.0.1:" + s.port() + "/api/");
        // The HTTP server's dispatcher thread keeps the JVM running.
    }

    private void handle(HttpExchange ex) {
        JsonObject answer;
        try {
            Matcher m = CALL.matcher(ex.getRequestURI().getRawPath());
            if (!m.matches()) throw Shop.notFound("no such path");
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            params.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer = shop.call(m.group(1), ex.getRequestMethod(), new Shop.Params(params));
        } catch (Shop.ApiError e) {
            answer = error(e.code);
        } catch (Exception e) {
            System.err.println("shop-server: " + ex.getRequestURI() + ": " + e);
            answer = error(500);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(answer.get("code").getAsInt(), body.length);
            out.write(body);
        } catch (IOException e) {
            System.err.println("shop-server: cannot answer " + ex.getRequestURI() + ": " + e);
        }
    }

    private static JsonObject error(int code) { return Shop.obj("code", code); }

    /** Parses "a=1&b=x%20y" (query string or url-encoded form body) as UTF-8. */
    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isBlank()) return out;
        try {
            for (String pair : raw.trim().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw Shop.bad("malformed parameters");
        }
        return out;
    }
}
