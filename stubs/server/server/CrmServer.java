// Stand-in for the app's backend, which cannot be had here: a small in-memory HTTP server (JDK
// com.sun.net.httpserver) answering the paths the app calls with {"code","message","data"}.
// Each area of the API registers its paths from its own class (AccountApi, ...).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class CrmServer {
    /** A handler answers the data of the envelope, or throws ApiError. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer with a code other than 1: -1 for an unknown token, 0 for a refused request. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private String baseUrl;

    public CrmServer() {
        reset();
    }

    /** Forgets every record: a new store with the server's own data, and its paths. */
    public synchronized void reset() {
        store = new Store();
        routes.clear();
        AccountApi.register(this);
        CompanyApi.register(this);
        MessageApi.register(this);
        ClientApi.register(this);
        LogApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        TaskApi.register(this);
        DataApi.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL the app's paths are appended to. */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
        return baseUrl;
    }

    public String url() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/files/")) {
                byte[] file = store.files.get(path.substring(7));
                if (file == null) throw new ApiError(0, "no such file");
                out = file;
                type = "application/octet-stream";
            } else {
                Handler h = routes.get(path.startsWith("/api") ? path.substring(4) : path);
                Object data;
                int code = 1;
                String message = "成功";
                if (h == null) {
                    code = 0;
                    message = "unknown path " + path;
                    data = null;
                } else {
                    Req req = new Req(this, ex.getRequestMethod(), path, readBody(ex));
                    parseQuery(ex.getRequestURI().getRawQuery(), req.params);
                    try {
                        synchronized (store) {
                            data = h.handle(req);
                        }
                    } catch (ApiError e) {
                        code = e.code;
                        message = e.getMessage();
                        data = null;
                    }
                }
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", code);
                env.put("message", message);
                env.put("data", data == null ? "" : data);
                out = Json.write(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = e instanceof ApiError ? 404 : 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req.Body readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        return new Req.Body(ct == null ? "" : ct, buf.toByteArray());
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
