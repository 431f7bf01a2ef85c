/*
 * Gives typed access to the VIP info layout's seven required child views, among them a WebView,
 * under a RelativeLayout root. inflate builds the tree and hands its root to bind, which finds
 * each child by id. bind then either returns a filled binding through the private constructor or
 * throws, naming the first absent id.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityVipInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVipTime;

  @NonNull
  public final TextView textXufei;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final WebView webContent;

  /**
   * Reached only from bind, with every view already checked non-null.
   */
  private ActivityVipInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView textName, @NonNull TextView textTitle, @NonNull TextView textVipTime,
      @NonNull TextView textXufei, @NonNull RelativeLayout titleLy, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.back = back;
    this.textName = textName;
    this.textTitle = textTitle;
    this.textVipTime = textVipTime;
    this.textXufei = textXufei;
    this.titleLy = titleLy;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order follows the id names alphabetically, so with text_name and web_content both absent,
      // the error names text_name.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vip_time;
      TextView textVipTime = ViewBindings.findChildViewById(rootView, id);
      if (textVipTime == null) {
        break missingId;
      }

      id = R.id.text_xufei;
      TextView textXufei = ViewBindings.findChildViewById(rootView, id);
      if (textXufei == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.web_content;
      // Finding the WebView only yields a reference; nothing here configures it or loads content
      // into it.
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityVipInfoBinding((RelativeLayout) rootView, back, textName, textTitle,
          textVipTime, textXufei, titleLy, webContent);
    }
    // Converts the int left in id into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
