/*
 * Shows one notice: it reads the id from the launch parameters, fetches the notice and fills in
 * the title, the time text and a web view holding the notice's HTML content.
 */
package com.example.jingshuiproject.message;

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

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_notice_details)
public class NoticeDetailsActivity extends BaseActivity {

    TextView text_title;
    TextView text_time;
    WebView web_view;

    @Override
    public void initViews() {
        text_title = findViewById(R.id.text_title);
        text_time = findViewById(R.id.text_time);
        web_view = findViewById(R.id.web_view);
        // Sets UTF-8 as the default text encoding so the notice's HTML decodes correctly.
        web_view.getSettings().setDefaultTextEncodingName("utf-8");


    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        int id = jumpParameter.getInt("id");
        HttpDataRequest.getInstance().getContext(me).msgDetails(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // On a failed request or a code other than 1, nothing is filled in and the views
                // stay empty.
                if (e == null && jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    text_title.setText(data.getString("title"));
                    text_time.setText(data.getString("past_time"));

                    StringBuffer sb = new StringBuffer();
                    // Wraps the content in a minimal page with a UTF-8 meta tag and black body
                    // text.
                    sb.append("<html>" +
                            "<head>" +
                            "<meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                            "<meta " +
                            "charset='utf-8' " +
                            " content='1'>" +
                            "</head>" +
                            "<body style='color: black'>" +
                            "<p></p>" +
                            "</div>\n"+data.getString("content")+"</div>" +
                            "</body>" +
                            "</html>");

                    // With a null base URL the page loads as about:blank, so relative links or
                    // images in the content resolve against no server.
                    web_view.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                }
            }
        });
    }

    @Override
    public void setEvents() {

    }
}
