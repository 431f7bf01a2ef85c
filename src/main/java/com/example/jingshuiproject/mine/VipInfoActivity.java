/*
 * Shows the company's membership tier and expiry time, and renders an HTML text block from the
 * server in a WebView. initViews configures the WebView before initDatas fetches getcompanytime,
 * so the settings are in place when the content loads. The reply's vip_free_type picks the trial
 * or paid labels, and its "content" field is wrapped in a small HTML page and loaded into the
 * WebView. Tapping the renew or upgrade text opens a dialog from DialogUtils.
 */
package com.example.jingshuiproject.mine;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.utils.DialogUtils;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_vip_info)
public class VipInfoActivity extends BaseActivity {

    TextView text_xufei;
    WebView webView;
    TextView text_title;
    TextView text_vip_time;
    TextView text_name;

    @Override
    public void initViews() {
        text_xufei = findViewById(R.id.text_xufei);
        text_title = findViewById(R.id.text_title);
        text_vip_time = findViewById(R.id.text_vip_time);
        text_name = findViewById(R.id.text_name);
        webView = findViewById(R.id.web_content);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // Lays the page out at its viewport width and then zooms out so it fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storag  true
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        //是否允许音乐，false可以自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        //LOAD_NO_CACHE:不从缓存中加载，只从网络加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setBlockNetworkImage(false);
        settings.setDisplayZoomControls(false);//不显示缩放按钮

        settings.setAllowFileAccess(false);//不允许访问文件
        // Pages loaded from file URLs also may not read other files or other origins, so the
        // content has no access to local files.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // setMixedContentMode exists from API 21 onward. Compatibility mode lets a secure page
        // load some insecure content, as common browsers do.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        HttpDataRequest.getInstance().getContext2(me)
                .getcompanytime(new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        // On a network error or a code other than 1 nothing is updated, so the
                        // views keep whatever they showed before.
                        if (e == null) {
                            if (jsonMap.getInt("code") == 1) {
                                JsonMap map = jsonMap.getJsonMap("data");
                                text_name.setText(map.getString("name"));
                                // A vip_free_type of 1 selects the basic trial labels and any
                                // other value selects the professional ones. The button text
                                // changes to match.
                                if (map.getInt("vip_free_type") == 1) {
                                    text_title.setText("基础版");
                                    text_vip_time.setText("免费试用截至时间：" + map.getString("vip_time"));

                                    text_xufei.setText("联系客服升级");
                                } else {
                                    text_title.setText("专业版");
                                    text_vip_time.setText("到期时间：" + map.getString("vip_time"));
                                    text_xufei.setText("联系客服续费");
                                }
                                // The server's content is treated as HTML and placed inside a
                                // small page that declares UTF-8 and black body text.
                                String string = map.getString("content");
                                StringBuffer sb=new StringBuffer();
                                sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
                                sb.append("<meta charset='utf-8'  content='1'>");
                                sb.append("</head><body style='color: black'>");
                                sb.append("<p></p>");
                                sb.append("</div>\n" +string+"</div>");
                                sb.append("</body>");
                                sb.append("</html>");
                                // With a null base URL the page is treated as coming from
                                // about:blank, so relative links in the content have no server to
                                // resolve against. The "utf-8" argument matches the charset in the
                                // meta tag.
                                webView.loadDataWithBaseURL(null, sb.toString(), "text/html",
                                        "utf-8", null);
                            }
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        text_xufei.setOnClickListener(v -> {
            // Opens the dialog using this activity as its context.
            DialogUtils.vipDialog(me);
        });
    }
}
