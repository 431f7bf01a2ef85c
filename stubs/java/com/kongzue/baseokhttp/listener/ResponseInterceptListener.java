// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.listener;

import android.content.Context;

/**
 * Global hook over every response: response is the body text (null when the request failed, and
 * then e is the failure). Returning false keeps the response from the request's listener.
 */
public interface ResponseInterceptListener {
    boolean onResponse(Context context, String url, String response, Exception e);
}
