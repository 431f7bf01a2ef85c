package com.example.jingshuiproject.home.aty;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

/**
 * Web page screen. Parameters: title (String, may be absent), url (String), type (int).
 * type 1: url is an address and is loaded as is (banner links). Any other type: url holds the
 * article's HTML content (agreements, banner content), shown in a UTF-8 wrapper page.
 */
@Layout(R.layout.activity_web_view)
@DarkStatusBarTheme(true)
public class WebViewActivity extends BaseActivity {

    TextView text_title;
    WebView web_view;

    @Override
    public void initViews() {
        text_title = findViewById(R.id.text_title);
        web_view = findViewById(R.id.web_view);

        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        // Links stay inside this screen.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        String title = parameter.getString("title");
        String url = parameter.getString("url");
        text_title.setText(isNull(title) ? "" : title);
        if (parameter.getInt("type") == 1) {
            web_view.loadUrl(url);
        } else {
            String html = "<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1'>" +
                    "</head><body style='color: black'>" + url + "</body></html>";
            web_view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void setEvents() {

    }

    /**
     * Back first walks back through pages opened from links.
     */
    @Override
    public boolean onBack() {
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
            return true;
        }
        return false;
    }
}
