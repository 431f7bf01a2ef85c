// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A JSON array as a list. Objects in it are JsonMap, arrays JsonList, JSON null is null. It is a
 * raw list so that callers can take it as a list of the element type they expect. toString() is
 * the JSON text.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JsonList extends ArrayList {

    public JsonList() {
    }

    public JsonList(Collection collection) {
        if (collection != null) {
            addAll(collection);
        }
    }

    /**
     * Parses a JSON array; null, empty or malformed text (or another JSON value) gives an empty
     * list.
     */
    public static JsonList parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonList();
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONArray) {
                return fromJSONArray((JSONArray) value);
            }
        } catch (JSONException | RuntimeException e) {
            // not a JSON array
        }
        return new JsonList();
    }

    static JsonList fromJSONArray(JSONArray array) {
        JsonList list = new JsonList();
        for (int i = 0; i < array.length(); i++) {
            list.add(JsonMap.fromJSONValue(array.opt(i)));
        }
        return list;
    }

    static JsonList toJsonList(Object value) {
        if (value instanceof JsonList) {
            return (JsonList) value;
        }
        if (value instanceof Collection) {
            return new JsonList((Collection) value);
        }
        if (value instanceof String) {
            return parse((String) value);
        }
        return new JsonList();
    }

    private Object valueAt(int index) {
        return index >= 0 && index < size() ? get(index) : null;
    }

    /**
     * The item as a JsonMap; an index out of range or an item that is no object gives an empty
     * map.
     */
    public JsonMap getJsonMap(int index) {
        return JsonMap.toJsonMap(valueAt(index));
    }

    /**
     * The item as text; an index out of range or a null item gives "".
     */
    public String getString(int index) {
        Object value = valueAt(index);
        return value == null ? "" : JsonMap.valueToString(value);
    }

    public int getInt(int index) {
        return JsonMap.toInt(valueAt(index), 0);
    }

    public JsonList getList(int index) {
        return toJsonList(valueAt(index));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        JsonMap.appendJson(builder, this);
        return builder.toString();
    }
}
