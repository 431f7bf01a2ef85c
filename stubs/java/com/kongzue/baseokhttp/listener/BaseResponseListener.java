// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.listener;

/**
 * Receives the outcome of one HttpRequest on the main thread: the body text, or null and the
 * failure.
 */
public abstract class BaseResponseListener {
    public abstract void onHttpResponse(String response, Exception error);
}
