/*
 * Loads one article from the server and renders its HTML in a WebView. initViews sets the
 * WebView's text encoding, then initDatas asks HttpDataRequest for article ARTICLE_ID; the
 * response callback either wraps the content in a UTF-8 page or shows a toast.
 */
package com.example.jingshuiproject.home.aty;

import android.webkit.WebView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * Quick-start guide from the home screen (ksss_but). Shows article ARTICLE_ID from
 * /article/details in the WebView; the title is the layout's own.
 */
@Layout(R.layout.activity_customer)
@DarkStatusBarTheme(true)
public class CustomerActivity extends BaseActivity {

    public static final int ARTICLE_ID = 2;

    WebView web_view;

    @Override
    public void initViews() {
        web_view = findViewById(R.id.web_view);
        // The UTF-8 default, together with the meta tag in the wrapper page, keeps non-ASCII
        // article text from being decoded in another charset.
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        HttpDataRequest.getInstance().getContext(me).details(ARTICLE_ID, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Success needs both no transport exception and code 1 in the envelope; any other
                // code falls through to a toast with the server's message.
                if (e == null && jsonMap.getInt("code") == 1) {
                    String content = jsonMap.getJsonMap("data").getString("content");
                    String html = "<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                            "</head><body style='color: black'>" + content + "</body></html>";
                    // A null base URL with loadDataWithBaseURL takes the HTML as is, so its
                    // characters need no percent-encoding as loadData would.
                    web_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    // With an exception the map is not read at all, and a fixed network-failure
                    // text is shown instead.
                    toast(e == null ? jsonMap.getString("message") : "网络请求失败");
                }
            }
        });
    }

    @Override
    public void setEvents() {

    }
}
