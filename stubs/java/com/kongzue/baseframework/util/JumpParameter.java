// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values handed from one screen to the next (or back as a response). The values are kept as the
 * objects themselves, never serialised.
 */
public class JumpParameter {

    private final Map<String, Object> values = new HashMap<>();

    public JumpParameter put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    /**
     * The value cast to String; a missing key gives "".
     */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : (String) value;
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (String) value;
    }

    /**
     * The value cast to int; a missing key gives 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (int) (Integer) value;
    }

    @Override
    public String toString() {
        return "JumpParameter" + values;
    }
}
