/*
 * Wraps the activity_quest_details layout, exposing its LinearLayout root and thirty-one
 * descendant views through final fields. Text views, image views, three recycler views, several
 * containers and plain divider views are all found by id in a single pass in bind. inflate builds
 * the view tree from the layout and passes it to bind, and bind is also usable on a tree inflated
 * elsewhere. The private constructor is reached only through bind, so an instance exists only when
 * every listed id was found with the expected type. A caller then reads or changes the views
 * through the fields and shows the tree from getRoot.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityQuestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView copyToUser;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout emptyLy;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Read from R.id.line_3, while line1 and line2 come from ids without an underscore, so renaming
   * any of them in the layout must follow this exact spelling.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView orderOfTime;

  @NonNull
  public final TextView questContent;

  @NonNull
  public final TextView questGoods;

  @NonNull
  public final RecyclerView questImgRv;

  @NonNull
  public final ConstraintLayout questInfoLy;

  /**
   * Declared as the library subclass rather than LinearLayout, so the layout must use that class,
   * or a subclass of it, under quest_pay_ly or bind fails when it assigns the found view.
   */
  @NonNull
  public final BLLinearLayout questPayLy;

  @NonNull
  public final TextView questPayMoney;

  @NonNull
  public final BLTextView questPayName;

  @NonNull
  public final TextView questRecordsContent;

  @NonNull
  public final RecyclerView questRecordsImg;

  @NonNull
  public final LinearLayout questRecordsLy;

  @NonNull
  public final TextView questRecordsTv;

  @NonNull
  public final ImageView questStatus;

  @NonNull
  public final TextView questTag;

  @NonNull
  public final TextView questTime;

  @NonNull
  public final TextView questUser;

  @NonNull
  public final TextView questUserName;

  @NonNull
  public final TextView textFabuyu;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView updateTv;

  /**
   * Arguments arrive in the same order as the fields; many neighbouring parameters are TextView,
   * so swapping two of them at the call in bind would still compile and silently bind the wrong
   * views.
   */
  private ActivityQuestDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clientName, @NonNull TextView copyToUser, @NonNull TextView createTime,
      @NonNull TextView deleteTv, @NonNull LinearLayout emptyLy, @NonNull RecyclerView goodsRv,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llBottomLayout, @NonNull TextView orderOfTime,
      @NonNull TextView questContent, @NonNull TextView questGoods, @NonNull RecyclerView questImgRv,
      @NonNull ConstraintLayout questInfoLy, @NonNull BLLinearLayout questPayLy,
      @NonNull TextView questPayMoney, @NonNull BLTextView questPayName,
      @NonNull TextView questRecordsContent, @NonNull RecyclerView questRecordsImg,
      @NonNull LinearLayout questRecordsLy, @NonNull TextView questRecordsTv,
      @NonNull ImageView questStatus, @NonNull TextView questTag, @NonNull TextView questTime,
      @NonNull TextView questUser, @NonNull TextView questUserName, @NonNull TextView textFabuyu,
      @NonNull RelativeLayout titleLy, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.back = back;
    this.clientName = clientName;
    this.copyToUser = copyToUser;
    this.createTime = createTime;
    this.deleteTv = deleteTv;
    this.emptyLy = emptyLy;
    this.goodsRv = goodsRv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBottomLayout = llBottomLayout;
    this.orderOfTime = orderOfTime;
    this.questContent = questContent;
    this.questGoods = questGoods;
    this.questImgRv = questImgRv;
    this.questInfoLy = questInfoLy;
    this.questPayLy = questPayLy;
    this.questPayMoney = questPayMoney;
    this.questPayName = questPayName;
    this.questRecordsContent = questRecordsContent;
    this.questRecordsImg = questRecordsImg;
    this.questRecordsLy = questRecordsLy;
    this.questRecordsTv = questRecordsTv;
    this.questStatus = questStatus;
    this.questTag = questTag;
    this.questTime = questTime;
    this.questUser = questUser;
    this.questUserName = questUserName;
    this.textFabuyu = textFabuyu;
    this.titleLy = titleLy;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root, not parent;
    // attachment, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_quest_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException; because the view is
      // attached before bind, a later failure in bind leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in the fixed order below, and stops at the first
   * id that is absent.
   */
  @NonNull
  public static ActivityQuestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the throw, so the code after the
    // block runs only when a lookup came back null.
    missingId: {
      id = R.id.back;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.copy_to_user;
      TextView copyToUser = ViewBindings.findChildViewById(rootView, id);
      if (copyToUser == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.empty_ly;
      LinearLayout emptyLy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLy == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The field is line3, but the id looked up is line_3.
      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.order_of_time;
      TextView orderOfTime = ViewBindings.findChildViewById(rootView, id);
      if (orderOfTime == null) {
        break missingId;
      }

      id = R.id.quest_content;
      TextView questContent = ViewBindings.findChildViewById(rootView, id);
      if (questContent == null) {
        break missingId;
      }

      id = R.id.quest_goods;
      TextView questGoods = ViewBindings.findChildViewById(rootView, id);
      if (questGoods == null) {
        break missingId;
      }

      id = R.id.quest_img_rv;
      RecyclerView questImgRv = ViewBindings.findChildViewById(rootView, id);
      if (questImgRv == null) {
        break missingId;
      }

      id = R.id.quest_info_ly;
      ConstraintLayout questInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (questInfoLy == null) {
        break missingId;
      }

      id = R.id.quest_pay_ly;
      // Same type rule as for the field: a plain LinearLayout under quest_pay_ly would fail this
      // assignment.
      BLLinearLayout questPayLy = ViewBindings.findChildViewById(rootView, id);
      if (questPayLy == null) {
        break missingId;
      }

      id = R.id.quest_pay_money;
      TextView questPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (questPayMoney == null) {
        break missingId;
      }

      id = R.id.quest_pay_name;
      // Needs the library text view class under quest_pay_name, not a plain TextView.
      BLTextView questPayName = ViewBindings.findChildViewById(rootView, id);
      if (questPayName == null) {
        break missingId;
      }

      id = R.id.quest_records_content;
      TextView questRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (questRecordsContent == null) {
        break missingId;
      }

      id = R.id.quest_records_img;
      RecyclerView questRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (questRecordsImg == null) {
        break missingId;
      }

      id = R.id.quest_records_ly;
      LinearLayout questRecordsLy = ViewBindings.findChildViewById(rootView, id);
      if (questRecordsLy == null) {
        break missingId;
      }

      id = R.id.quest_records_tv;
      TextView questRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (questRecordsTv == null) {
        break missingId;
      }

      id = R.id.quest_status;
      ImageView questStatus = ViewBindings.findChildViewById(rootView, id);
      if (questStatus == null) {
        break missingId;
      }

      id = R.id.quest_tag;
      TextView questTag = ViewBindings.findChildViewById(rootView, id);
      if (questTag == null) {
        break missingId;
      }

      id = R.id.quest_time;
      TextView questTime = ViewBindings.findChildViewById(rootView, id);
      if (questTime == null) {
        break missingId;
      }

      id = R.id.quest_user;
      TextView questUser = ViewBindings.findChildViewById(rootView, id);
      if (questUser == null) {
        break missingId;
      }

      id = R.id.quest_user_name;
      TextView questUserName = ViewBindings.findChildViewById(rootView, id);
      if (questUserName == null) {
        break missingId;
      }

      id = R.id.text_fabuyu;
      TextView textFabuyu = ViewBindings.findChildViewById(rootView, id);
      if (textFabuyu == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      // Reaching the return below means all thirty-one lookups returned a view.
      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the passed tree is not a LinearLayout, even
      // after every child was found.
      return new ActivityQuestDetailsBinding((LinearLayout) rootView, back, clientName, copyToUser,
          createTime, deleteTv, emptyLy, goodsRv, line1, line2, line3, llBottomLayout, orderOfTime,
          questContent, questGoods, questImgRv, questInfoLy, questPayLy, questPayMoney,
          questPayName, questRecordsContent, questRecordsImg, questRecordsLy, questRecordsTv,
          questStatus, questTag, questTime, questUser, questUserName, textFabuyu, titleLy,
          updateTv);
    }
    // id still holds the value that failed, because each step assigns it before looking up. For
    // example, if both quest_tag and update_tv are absent, only quest_tag is reported, since it is
    // checked first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which ends in the entry
    // name after id/, for example id/update_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
