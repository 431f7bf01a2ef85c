// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.util;

import java.util.TreeMap;

/**
 * Request parameters (name to value) sent by HttpRequest; add and put both set a value and return
 * this parameter set.
 */
public class Parameter extends TreeMap<String, Object> {

    public Parameter add(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public Parameter put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
