// Stand-in for BaseOkHttp (com.kongzue.baseokhttp): written from the app's callers, not from the library.
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kongzue.baseokhttp.listener.BaseResponseListener;
import com.kongzue.baseokhttp.listener.ResponseInterceptListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP requests to BaseOkHttp.serviceUrl + path over OkHttp. GET sends the parameters in the query
 * string; POST sends them form-encoded, or as multipart/form-data when a value is a File.
 * Values: text as is, maps and lists as JSON text, null as "", anything else String.valueOf.
 * The outcome is delivered on the main thread: first to BaseOkHttp.responseInterceptListener,
 * then, unless that returned false, to the request's listener.
 */
public class HttpRequest {

    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void GET(Context context, String path, Parameter parameter, BaseResponseListener listener) {
        String url = fullUrl(path);
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(context, url, null, new IOException("Bad URL: " + url), listener);
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (parameter != null) {
            for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), valueText(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        send(context, url, request, listener);
    }

    public static void POST(Context context, String path, Parameter parameter, BaseResponseListener listener) {
        String url = fullUrl(path);
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(context, url, null, new IOException("Bad URL: " + url), listener);
            return;
        }
        boolean hasFile = false;
        if (parameter != null) {
            for (Object value : parameter.values()) {
                if (value instanceof File) {
                    hasFile = true;
                    break;
                }
            }
        }
        RequestBody body;
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
                } else {
                    multipart.addFormDataPart(entry.getKey(), valueText(value));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (parameter != null) {
                for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                    form.add(entry.getKey(), valueText(entry.getValue()));
                }
            }
            body = form.build();
        }
        Request request = new Request.Builder().url(httpUrl).post(body).build();
        send(context, url, request, listener);
    }

    private static String fullUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        String base = BaseOkHttp.serviceUrl == null ? "" : BaseOkHttp.serviceUrl;
        return base + (path == null ? "" : path);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Map) {
            return new JsonMap((Map) value).toString();
        }
        if (value instanceof Collection) {
            return new JsonList((Collection) value).toString();
        }
        return String.valueOf(value);
    }

    private static void send(Context context, String url, Request request, BaseResponseListener listener) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(context, url, null, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                Exception error = null;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        error = new IOException("HTTP " + response.code() + " for " + url);
                    }
                } catch (IOException e) {
                    error = e;
                }
                deliver(context, url, text, error, listener);
            }
        });
    }

    private static void deliver(Context context, String url, String text, Exception error, BaseResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ResponseInterceptListener interceptor = BaseOkHttp.responseInterceptListener;
            if (interceptor != null && !interceptor.onResponse(context, url, text, error)) {
                return;
            }
            if (listener != null) {
                listener.onHttpResponse(error == null ? text : null, error);
            }
        });
    }
}
