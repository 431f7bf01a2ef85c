/*
 * Fetches one article from the server and shows it. initViews finds the title view and the
 * WebView; initDatas then requests article ARTICLE_ID through HttpDataRequest and, on success,
 * fills both from the response's data object, or otherwise shows a toast.
 */
package com.example.jingshuiproject.mine;

import android.webkit.WebView;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * About us (mine tab, gywm_ly). Shows article ARTICLE_ID from /article/details: its title in the
 * title bar and its HTML content in the WebView.
 */
@Layout(R.layout.activity_about_our)
@DarkStatusBarTheme(true)
public class AboutOurActivity extends BaseActivity {

    /**
     * Server article id sent to details; CustomerActivity reads article 2 through the same
     * request.
     */
    public static final int ARTICLE_ID = 3;

    TextView title;
    WebView web_view;

    @Override
    public void initViews() {
        title = findViewById(R.id.title);
        web_view = findViewById(R.id.web_view);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        HttpDataRequest.getInstance().getContext(me).details(ARTICLE_ID, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Only code 1 with no exception counts as success; when e is set, the
                // short-circuit keeps jsonMap from being read.
                if (e == null && jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    // title is the TextView field here, so the layout's own text stays unless the
                    // request succeeds.
                    title.setText(data.getString("title"));
                    String html = "<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                            "</head><body style='color: black'>" + data.getString("content") + "</body></html>";
                    // The null base URL and the UTF-8 wrapper page let the content render as HTML
                    // without encoding it into a data URL.
                    web_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    // A server refusal shows its message; a transport failure shows a fixed
                    // network-failure text.
                    toast(e == null ? jsonMap.getString("message") : "网络请求失败");
                }
            }
        });
    }

    @Override
    public void setEvents() {

    }
}
