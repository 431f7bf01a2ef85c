// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object as an ordered map. Nested objects are JsonMap, arrays JsonList, JSON null is
 * null. The typed getters never throw for a missing key: getString gives "", getInt/getLong/
 * getDouble 0, getBoolean false, getJsonMap an empty map and getList an empty list. toString() is
 * the JSON text.
 */
public class JsonMap extends LinkedHashMap<String, Object> {

    public JsonMap() {
    }

    public JsonMap(Map<String, ?> map) {
        if (map != null) {
            putAll(map);
        }
    }

    /**
     * Parses a JSON object; null, empty or malformed text (or another JSON value) gives an empty
     * map.
     */
    public static JsonMap parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonMap();
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                return fromJSONObject((JSONObject) value);
            }
        } catch (JSONException | RuntimeException e) {
            // not a JSON object
        }
        return new JsonMap();
    }

    static JsonMap fromJSONObject(JSONObject object) {
        JsonMap map = new JsonMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJSONValue(object.opt(key)));
        }
        return map;
    }

    static Object fromJSONValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return fromJSONObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return JsonList.fromJSONArray((JSONArray) value);
        }
        return value;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * The value as text; a missing key or a null value gives defaultValue.
     */
    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : valueToString(value);
    }

    /**
     * Whole numbers and texts holding a whole number; anything else (missing, decimal, text) is 0.
     */
    public int getInt(String key) {
        return toInt(get(key), 0);
    }

    public long getLong(String key) {
        return toLong(get(key), 0L);
    }

    public double getDouble(String key) {
        return toDouble(get(key), 0d);
    }

    /**
     * true for the JSON value true or the text "true".
     */
    public boolean getBoolean(String key) {
        return toBoolean(get(key));
    }

    public JsonMap getJsonMap(String key) {
        return toJsonMap(get(key));
    }

    public JsonList getList(String key) {
        return JsonList.toJsonList(get(key));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendJson(builder, this);
        return builder.toString();
    }

    // ----- conversions shared with JsonList -----

    static String valueToString(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Map || value instanceof Collection || value instanceof Object[]) {
            StringBuilder builder = new StringBuilder();
            appendJson(builder, value);
            return builder.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            return numberToString((Number) value);
        }
        return String.valueOf(value);
    }

    static int toInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        if (value instanceof Long) {
            return (int) (long) (Long) value;
        }
        try {
            return Integer.parseInt(valueToString(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static long toLong(Object value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(valueToString(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static double toDouble(Object value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && "true".equalsIgnoreCase(String.valueOf(value).trim());
    }

    @SuppressWarnings("unchecked")
    static JsonMap toJsonMap(Object value) {
        if (value instanceof JsonMap) {
            return (JsonMap) value;
        }
        if (value instanceof Map) {
            return new JsonMap((Map<String, ?>) value);
        }
        if (value instanceof String) {
            return parse((String) value);
        }
        return new JsonMap();
    }

    private static String numberToString(Number number) {
        double d = number.doubleValue();
        if (!Double.isInfinite(d) && !Double.isNaN(d) && d == Math.rint(d) && Math.abs(d) < 1e15) {
            return Long.toString((long) d);
        }
        return number.toString();
    }

    static void appendJson(StringBuilder builder, Object value) {
        if (value == null) {
            builder.append("null");
        } else if (value instanceof Map) {
            builder.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                appendQuoted(builder, String.valueOf(entry.getKey()));
                builder.append(':');
                appendJson(builder, entry.getValue());
            }
            builder.append('}');
        } else if (value instanceof Collection) {
            builder.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                appendJson(builder, item);
            }
            builder.append(']');
        } else if (value instanceof Object[]) {
            builder.append('[');
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                appendJson(builder, items[i]);
            }
            builder.append(']');
        } else if (value instanceof Boolean) {
            builder.append(value);
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                builder.append("null");
            } else if (value instanceof Double || value instanceof Float) {
                builder.append(numberToString((Number) value));
            } else {
                builder.append(value);
            }
        } else if (value instanceof JSONObject) {
            appendJson(builder, fromJSONObject((JSONObject) value));
        } else if (value instanceof JSONArray) {
            appendJson(builder, JsonList.fromJSONArray((JSONArray) value));
        } else {
            appendQuoted(builder, String.valueOf(value));
        }
    }

    private static void appendQuoted(StringBuilder builder, String text) {
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
