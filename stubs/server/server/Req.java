// Part of the backend stand-in (see CrmServer): one request's parameters, files and caller.
package server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses one request's URL-encoded or multipart body into params and files. Values are read back
 * trimmed, empty or the text null counts as absent, and unparsable numbers give the default. need
 * and user refuse the request through ApiError, and page slices a list by a 1-based page and a
 * default limit of 10, giving an empty list past the end.
 */
public class Req {
    static class Body {
        final String type;
        final byte[] bytes;

        Body(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by field name: [0] = file name, [1] = bytes. */
    public final Map<String, Object[]> files = new LinkedHashMap<>();
    private final CrmServer server;

    Req(CrmServer server, String method, String path, Body body) {
        this.server = server;
        this.method = method;
        this.path = path;
        if (body.type.startsWith("multipart/")) {
            parseMultipart(body);
        } else if (body.bytes.length > 0) {
            CrmServer.parseQuery(new String(body.bytes, StandardCharsets.UTF_8), params);
        }
    }

    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public boolean has(String key) {
        return !str(key).isEmpty() && !"null".equals(str(key));
    }

    public int num(String key) {
        return num(key, 0);
    }

    public int num(String key, int def) {
        try {
            return has(key) ? (int) Double.parseDouble(str(key)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String key) {
        try {
            return has(key) ? Double.parseDouble(str(key)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field that must be given; else the request is refused with the message. */
    public String need(String key, String message) {
        if (!has(key)) throw new CrmServer.ApiError(0, message);
        return str(key);
    }

    /** The member the token belongs to; an unknown token answers code -1. */
    public Map<String, Object> user() {
        Map<String, Object> u = server.store.userByToken(str("token"));
        if (u == null) throw new CrmServer.ApiError(-1, "请重新登录");
        return u;
    }

    /** The caller's company id (0 before the member has one). */
    public int companyId() {
        return Store.i(user().get("company_id"));
    }

    /** One page of a list, by the request's page (from 1) and limit (default 10). */
    public <T> List<T> page(List<T> all) {
        int limit = num("limit", 10);
        int from = Math.max(0, (num("page", 1) - 1) * limit);
        return all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
    }

    private void parseMultipart(Body body) {
        String boundary = "--" + body.type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body.bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4, Math.max(sep + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*?[ ;]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.put(name, new Object[]{fileName, content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
