// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp.listener;

import com.kongzue.baseokhttp.util.JsonMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Hands the response body to onResponse as a JsonMap. On a failure, or a body that is no JSON
 * object, main is an empty JsonMap and error is set.
 */
public abstract class JsonResponseListener extends BaseResponseListener {

    public abstract void onResponse(JsonMap main, Exception error);

    @Override
    public final void onHttpResponse(String response, Exception error) {
        if (error != null) {
            onResponse(new JsonMap(), error);
            return;
        }
        Exception parseError = null;
        try {
            Object value = new JSONTokener(response == null ? "" : response).nextValue();
            if (!(value instanceof JSONObject)) {
                parseError = new JSONException("Response is not a JSON object: " + response);
            }
        } catch (JSONException | RuntimeException e) {
            parseError = e;
        }
        onResponse(parseError == null ? JsonMap.parse(response) : new JsonMap(), parseError);
    }
}
