// Part of the backend stand-in (see CrmServer): the in-memory records, one list of rows per table.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    /** Uploaded files by stored name, served back under /files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The SMS stand-in: the last code sent per phone and purpose ("phone/type"). */
    public final Map<String, String> smsCodes = new HashMap<>();

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row with the next id of its table and a create_time; returns the row. */
    public Map<String, Object> insert(String name, Map<String, Object> row) {
        int id = nextIds.merge(name, 1, Integer::sum);
        row.put("id", id);
        row.putIfAbsent("create_time", now());
        table(name).add(row);
        return row;
    }

    public Map<String, Object> get(String name, Object id) {
        int want = i(id);
        for (Map<String, Object> row : table(name)) if (i(row.get("id")) == want) return row;
        return null;
    }

    /** The row, or a refusal when it is not there. */
    public Map<String, Object> must(String name, Object id) {
        Map<String, Object> row = get(name, id);
        if (row == null) throw new CrmServer.ApiError(0, "记录不存在");
        return row;
    }

    public List<Map<String, Object>> where(String name, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(name)) if (test.test(row)) out.add(row);
        return out;
    }

    public boolean remove(String name, Object id) {
        return table(name).removeIf(r -> i(r.get("id")) == i(id));
    }

    public Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map<String, Object> u : table("user")) if (token.equals(u.get("token"))) return u;
        return null;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    public static int i(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double d(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String today() {
        return LocalDate.now().toString();
    }
}
