/*
 * A centered dialog shows a notice text with two highlighted ranges that react to taps. Each tap
 * requests a document through HttpDataRequest.details and, on success, opens WebViewActivity with
 * the returned title and content. The cancel button closes every activity held by AppManager. The
 * confirm button calls init2 on the MyApp application and then dismisses the dialog.
 */
package com.example.jingshuiproject.widget;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.core.CenterPopupView;

public class FirstShowPop extends CenterPopupView {
    private TextView mTitle, mCancelBut, mSureBut;
    private TextView mContentTv;
    /**
     * Kept as a BaseActivity because the links need jump, the confirm button needs getApplication
     * and HttpDataRequest is bound to it.
     */
    private BaseActivity context;

    public FirstShowPop(BaseActivity context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Runs from onCreate after the layout is inflated, looking up title, content_tv, cancel_but
     * and sure_but.
     */
    public void initView() {
        mTitle = findViewById(R.id.title);
        mContentTv = findViewById(R.id.content_tv);
        mCancelBut = findViewById(R.id.cancel_but);
        mSureBut = findViewById(R.id.sure_but);
        SpannableStringBuilder builder = new SpannableStringBuilder("" +
                "欢迎使用跟进宝APP，在你使用的时候，需要连接网络，产生的流量费用请咨询当地运营商。在使" +
                "用本APP前，请认真阅读《用户注册协议》和《用户隐私协议》。" +
                "您需要同意并接受全部条款后再开始我们的服务。");
        // Two separate blue span objects are needed because setting one span instance again on a
        // Spannable only moves it, so one instance could not colour both ranges.
        ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#565C66"));
        ForegroundColorSpan foreColorLanse = new ForegroundColorSpan(getContext().getResources().getColor(R.color.bgBlue));
        ForegroundColorSpan foreColorLanse2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.bgBlue));
        // Wraps a View.OnClickListener so a lambda can act as a ClickableSpan. updateDrawState
        // skips super, so the default link colour and underline are not applied. The blue comes
        // only from the ForegroundColorSpans, and the background is painted white.
        class Clickable extends ClickableSpan implements View.OnClickListener {
            private final View.OnClickListener mListener;

            public Clickable(View.OnClickListener l) {
                mListener = l;
            }

            @Override
            public void onClick(View v) {
                mListener.onClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.bgColor = getContext().getResources().getColor(R.color.white);
                ds.setUnderlineText(false); //设置字体无下划线
            }
        }
        // Requests details with id 1. Only when there is no error and code equals 1 does it take
        // data.title and data.content, and it opens them with the content passed as "url" and type
        // 0. Any other outcome is ignored silently.
        Clickable noticeListener = new Clickable(view -> {
            HttpDataRequest.getInstance().getContext(context).details(1, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap results, Exception error) {
                    if (error == null) {
                        if (results.getInt("code") == 1) {
                            JsonMap jsonMap = results.getJsonMap("data");
                            String title = jsonMap.getString("title");
                            String content = jsonMap.getString("content");
                            context.jump(WebViewActivity.class, new JumpParameter().put("title", title).put("url",
                                    content).put("type", 0));
                        }
                    }
                }
            });

        });
        // Same flow as the other link, but it requests details with id 10.
        Clickable noticeListener2 = new Clickable(view -> {
            HttpDataRequest.getInstance().getContext(context).details(10, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap results, Exception error) {
                    if (error == null) {
                        if (results.getInt("code") == 1) {
                            JsonMap jsonMap = results.getJsonMap("data");
                            String title = jsonMap.getString("title");
                            String content = jsonMap.getString("content");
                            context.jump(WebViewActivity.class, new JumpParameter().put("title", title).put("url",
                                    content).put("type", 0));
                        }
                    }
                }
            });
        });
        // These offsets are character indices into the builder text, so they must be recounted
        // whenever that text changes. An end past the text length makes setSpan throw
        // IndexOutOfBoundsException.
        builder.setSpan(foreColor, 0, 96, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Range 56–64 opens details 10 and range 65–73 opens details 1. Each range carries its own
        // colour span and click span.
        builder.setSpan(foreColorLanse2, 56, 64, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(noticeListener2, 56, 64, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(foreColorLanse, 65, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(noticeListener, 65, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mContentTv.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Cancel does not dismiss the dialog; it closes all activities that AppManager holds.
        mCancelBut.setOnClickListener(view -> {
            AppManager.getInstance().killAllActivity();
        });
        // Confirm runs the application's init2 before dismissing. This is the only place the
        // dialog dismisses itself.
        mSureBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyApp) context.getApplication()).init2();
                FirstShowPop.this.dialog.dismiss();
            }
        });
    }

    @Override
    protected int getPopupHeight() {
        // A fixed 254 × 280 dp size, converted to pixels.
        return MyApp.dip2px(280);
    }

    @Override
    protected int getPopupWidth() {
        return MyApp.dip2px(254);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_first_show_tip;
    }
}
