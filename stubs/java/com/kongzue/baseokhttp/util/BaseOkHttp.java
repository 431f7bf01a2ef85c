// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.util;

import com.kongzue.baseokhttp.listener.ResponseInterceptListener;

/**
 * Global settings of HttpRequest.
 */
public class BaseOkHttp {

    /**
     * Prefixed to every request path that is not a full URL.
     */
    public static String serviceUrl = "";

    /**
     * Sees every response (or failure) first, on the main thread; returning false keeps it from
     * the request's own listener.
     */
    public static ResponseInterceptListener responseInterceptListener;
}
