// Part of the stand-in for the app's remote JSON service (not the real service), for the tests and the start command.
package njmart.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * A small working replacement for the app's remote JSON service, for tests and the start command.
 *
 * <p>It listens on 127.0.0.1 and answers every method the app calls, whatever the host or
 * {@code .svc} name of the URL: the last path segment names the method. Requests are JSON bodies
 * (GET requests may have none); every answer is HTTP 200 with a JSON body,
 * {@code {"Status":"true"|"false","Message":...,"Data":...}}, except {@code GetForgotPassword},
 * whose caller reads a JSON array. State lives in memory, fresh from the seed file on each start;
 * seed strings "today" / "today-N" stand for dates relative to that start.
 */
public final class ServiceStandIn {

    /** One service method: the request body in, the reply out. */
    interface Method {
        Object call(JSONObject request) throws Exception;
    }

    private final HttpServer server;
    private final ExecutorService workers;
    private final Map<String, Method> methods = new HashMap<>();

    private ServiceStandIn(HttpServer server, Store store) {
        this.server = server;
        this.workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "service-stand-in");
            t.setDaemon(true);
            return t;
        });
        new MemberMethods(store).register(this);
        new ShopMethods(store).register(this);
    }

    void on(String name, Method method) {
        methods.put(name.toLowerCase(Locale.ROOT), method);
    }

    public static ServiceStandIn start(int port, File seedFile) throws IOException {
        Store store;
        try {
            String seed = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
            store = new Store(new JSONObject(seed));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Unreadable seed file " + seedFile + ": " + e.getMessage(), e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ServiceStandIn service = new ServiceStandIn(server, store);
        server.createContext("/", service::handle);
        server.setExecutor(service.workers);
        server.start();
        return service;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            addQuery(request, exchange.getRequestURI().getRawQuery());
            Method method = methods.get(name.toLowerCase(Locale.ROOT));
            synchronized (this) {
                reply = method == null ? Store.fail("Unknown method: " + name) : method.call(request);
            }
        } catch (Store.Refused e) {
            reply = failSafely(e.getMessage());
        } catch (Exception e) {
            reply = failSafely("Invalid request: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object failSafely(String message) {
        try {
            return Store.fail(message);
        } catch (Exception e) {
            return "{\"Status\":\"false\",\"Message\":\"Invalid request\"}";
        }
    }

    /** Query parameters (for GET requests) join the body's keys. */
    private static void addQuery(JSONObject request, String rawQuery) throws Exception {
        if (rawQuery == null) return;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
            if (!request.has(key)) request.put(key, URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File seed = new File(args.length > 1 ? args[1] : "stubs/service/seed.json");
        ServiceStandIn service = start(port, seed);
        System.out.println(service.baseUrl());
    }
}
