/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes forty-five of its descendant
 * views as final, non-null fields, so callers reach them without repeated lookups. Instances come
 * only from the static methods. Both inflate overloads read R.layout.activity_examine_details and
 * hand the resulting view to bind. bind finds each required view by ID in a fixed order and only
 * then calls the private constructor. If any view is absent, bind throws instead of returning a
 * partly filled object, so every field of a returned instance is set.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

/**
 * The fields point into the hierarchy under rootView rather than copying anything from it, and the
 * class adds no listeners or state of its own, so every read goes straight to the live view.
 */
public final class ActivityExamineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; its static type is
   * LinearLayout because bind casts the received view to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor; callers read
   * them directly and cannot swap in another view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ImageView contractImg;

  @NonNull
  public final LinearLayout contractLy;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView ddTitle;

  @NonNull
  public final TextView ddbh;

  @NonNull
  public final TextView ddje;

  @NonNull
  public final TextView ddjeTitle;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final BLView dianSp;

  @NonNull
  public final BLView dianTjsq;

  @NonNull
  public final BLConstraintLayout examineInfo;

  @NonNull
  public final ImageView examineStatus;

  @NonNull
  public final TextView examineStatusTv;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView huikuanTimeText;

  @NonNull
  public final ImageView imagePricContent;

  @NonNull
  public final TextView jujueBut;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llHuikuanLayout;

  @NonNull
  public final LinearLayout remakeLy;

  @NonNull
  public final TextView remakeTv;

  @NonNull
  public final ImageView spUserIcon;

  @NonNull
  public final TextView spUserName;

  @NonNull
  public final TextView splc;

  @NonNull
  public final BLConstraintLayout spuserInfo;

  @NonNull
  public final TextView sskh;

  @NonNull
  public final LinearLayout statusLy;

  @NonNull
  public final TextView textTimeState;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tgBut;

  @NonNull
  public final TextView timeTjsq;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView titleSp;

  @NonNull
  public final TextView tjsq;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userIdentity;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xdrq;

  /**
   * Private, so the only path to an instance is bind, which has already rejected every null
   * lookup. The parameter order must match the argument order at the return in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityExamineDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView collectTv, @NonNull ImageView contractImg,
      @NonNull LinearLayout contractLy, @NonNull TextView createTimeText,
      @NonNull TextView ddTitle, @NonNull TextView ddbh, @NonNull TextView ddje,
      @NonNull TextView ddjeTitle, @NonNull TextView deleteTv, @NonNull BLView dianSp,
      @NonNull BLView dianTjsq, @NonNull BLConstraintLayout examineInfo,
      @NonNull ImageView examineStatus, @NonNull TextView examineStatusTv,
      @NonNull TextView examineTime, @NonNull FrameLayout flBottom,
      @NonNull TextView huikuanTimeText, @NonNull ImageView imagePricContent,
      @NonNull TextView jujueBut, @NonNull View line1, @NonNull View line11, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull LinearLayout llHuikuanLayout,
      @NonNull LinearLayout remakeLy, @NonNull TextView remakeTv, @NonNull ImageView spUserIcon,
      @NonNull TextView spUserName, @NonNull TextView splc, @NonNull BLConstraintLayout spuserInfo,
      @NonNull TextView sskh, @NonNull LinearLayout statusLy, @NonNull TextView textTimeState,
      @NonNull TextView textTitle, @NonNull TextView tgBut, @NonNull TextView timeTjsq,
      @NonNull RelativeLayout titleLy, @NonNull TextView titleSp, @NonNull TextView tjsq,
      @NonNull ImageView userIcon, @NonNull TextView userIdentity, @NonNull TextView userName,
      @NonNull TextView xdrq) {
    // Each argument is copied into the field of the same name; no checks are repeated here because
    // bind guarantees non-null values.
    this.rootView = rootView;
    this.back = back;
    this.collectTv = collectTv;
    this.contractImg = contractImg;
    this.contractLy = contractLy;
    this.createTimeText = createTimeText;
    this.ddTitle = ddTitle;
    this.ddbh = ddbh;
    this.ddje = ddje;
    this.ddjeTitle = ddjeTitle;
    this.deleteTv = deleteTv;
    this.dianSp = dianSp;
    this.dianTjsq = dianTjsq;
    this.examineInfo = examineInfo;
    this.examineStatus = examineStatus;
    this.examineStatusTv = examineStatusTv;
    this.examineTime = examineTime;
    this.flBottom = flBottom;
    this.huikuanTimeText = huikuanTimeText;
    this.imagePricContent = imagePricContent;
    this.jujueBut = jujueBut;
    this.line1 = line1;
    this.line11 = line11;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llHuikuanLayout = llHuikuanLayout;
    this.remakeLy = remakeLy;
    this.remakeTv = remakeTv;
    this.spUserIcon = spUserIcon;
    this.spUserName = spUserName;
    this.splc = splc;
    this.spuserInfo = spuserInfo;
    this.sskh = sskh;
    this.statusLy = statusLy;
    this.textTimeState = textTimeState;
    this.textTitle = textTitle;
    this.tgBut = tgBut;
    this.timeTjsq = timeTjsq;
    this.titleLy = titleLy;
    this.titleSp = titleSp;
    this.tjsq = tjsq;
    this.userIcon = userIcon;
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.xdrq = xdrq;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout, which the ViewBinding
   * interface allows as a covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityExamineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the inflater returns the layout's own root rather
    // than parent; parent is still passed so the inflater can build layout parameters from it.
    View root = inflater.inflate(R.layout.activity_examine_details, parent, false);
    // Attachment is done manually so that bind receives the layout root. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a LinearLayout and has descendants carrying all the required
   * IDs; otherwise it throws as described below.
   */
  @NonNull
  public static ActivityExamineDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for failures. Each lookup stores its ID in id before
    // searching, so a break leaves id naming the first missing view; only a complete pass reaches
    // the return inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both back and xdrq were
      // absent, the exception would name only back.
      id = R.id.back;
      // findChildViewById searches the views below rootView and returns a generic type. A view
      // found under this ID that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.contract_img;
      ImageView contractImg = ViewBindings.findChildViewById(rootView, id);
      if (contractImg == null) {
        break missingId;
      }

      id = R.id.contract_ly;
      LinearLayout contractLy = ViewBindings.findChildViewById(rootView, id);
      if (contractLy == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.dd_title;
      TextView ddTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddTitle == null) {
        break missingId;
      }

      id = R.id.ddbh;
      TextView ddbh = ViewBindings.findChildViewById(rootView, id);
      if (ddbh == null) {
        break missingId;
      }

      id = R.id.ddje;
      TextView ddje = ViewBindings.findChildViewById(rootView, id);
      if (ddje == null) {
        break missingId;
      }

      id = R.id.ddje_title;
      TextView ddjeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddjeTitle == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // dianSp and dianTjsq are typed as BLView from the background library, so the layout must
      // declare that class under these IDs, not a plain View.
      id = R.id.dian_sp;
      BLView dianSp = ViewBindings.findChildViewById(rootView, id);
      if (dianSp == null) {
        break missingId;
      }

      id = R.id.dian_tjsq;
      BLView dianTjsq = ViewBindings.findChildViewById(rootView, id);
      if (dianTjsq == null) {
        break missingId;
      }

      // examineInfo, and spuserInfo further down, must likewise be BLConstraintLayout instances
      // for the assignments to succeed.
      id = R.id.examine_info;
      BLConstraintLayout examineInfo = ViewBindings.findChildViewById(rootView, id);
      if (examineInfo == null) {
        break missingId;
      }

      id = R.id.examine_status;
      ImageView examineStatus = ViewBindings.findChildViewById(rootView, id);
      if (examineStatus == null) {
        break missingId;
      }

      id = R.id.examine_status_tv;
      TextView examineStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (examineStatusTv == null) {
        break missingId;
      }

      id = R.id.examine_time;
      TextView examineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.huikuan_time_text;
      TextView huikuanTimeText = ViewBindings.findChildViewById(rootView, id);
      if (huikuanTimeText == null) {
        break missingId;
      }

      id = R.id.image_pric_content;
      ImageView imagePricContent = ViewBindings.findChildViewById(rootView, id);
      if (imagePricContent == null) {
        break missingId;
      }

      id = R.id.jujue_but;
      TextView jujueBut = ViewBindings.findChildViewById(rootView, id);
      if (jujueBut == null) {
        break missingId;
      }

      // Field line1 comes from R.id.line_1 here, while the next lookup fills field line11 from
      // R.id.line1; keep this pairing in mind when editing either view.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_huikuan_layout;
      LinearLayout llHuikuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHuikuanLayout == null) {
        break missingId;
      }

      id = R.id.remake_ly;
      LinearLayout remakeLy = ViewBindings.findChildViewById(rootView, id);
      if (remakeLy == null) {
        break missingId;
      }

      id = R.id.remake_tv;
      TextView remakeTv = ViewBindings.findChildViewById(rootView, id);
      if (remakeTv == null) {
        break missingId;
      }

      id = R.id.sp_user_icon;
      ImageView spUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (spUserIcon == null) {
        break missingId;
      }

      id = R.id.sp_user_name;
      TextView spUserName = ViewBindings.findChildViewById(rootView, id);
      if (spUserName == null) {
        break missingId;
      }

      id = R.id.splc;
      TextView splc = ViewBindings.findChildViewById(rootView, id);
      if (splc == null) {
        break missingId;
      }

      id = R.id.spuser_info;
      BLConstraintLayout spuserInfo = ViewBindings.findChildViewById(rootView, id);
      if (spuserInfo == null) {
        break missingId;
      }

      id = R.id.sskh;
      TextView sskh = ViewBindings.findChildViewById(rootView, id);
      if (sskh == null) {
        break missingId;
      }

      id = R.id.status_ly;
      LinearLayout statusLy = ViewBindings.findChildViewById(rootView, id);
      if (statusLy == null) {
        break missingId;
      }

      id = R.id.text_time_state;
      TextView textTimeState = ViewBindings.findChildViewById(rootView, id);
      if (textTimeState == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tg_but;
      TextView tgBut = ViewBindings.findChildViewById(rootView, id);
      if (tgBut == null) {
        break missingId;
      }

      id = R.id.time_tjsq;
      TextView timeTjsq = ViewBindings.findChildViewById(rootView, id);
      if (timeTjsq == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.title_sp;
      TextView titleSp = ViewBindings.findChildViewById(rootView, id);
      if (titleSp == null) {
        break missingId;
      }

      id = R.id.tjsq;
      TextView tjsq = ViewBindings.findChildViewById(rootView, id);
      if (tjsq == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_identity;
      TextView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every ID in the list was found.
      id = R.id.xdrq;
      TextView xdrq = ViewBindings.findChildViewById(rootView, id);
      if (xdrq == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child lookup succeeded.
      return new ActivityExamineDetailsBinding((LinearLayout) rootView, back, collectTv,
          contractImg, contractLy, createTimeText, ddTitle, ddbh, ddje, ddjeTitle, deleteTv, dianSp,
          dianTjsq, examineInfo, examineStatus, examineStatusTv, examineTime, flBottom,
          huikuanTimeText, imagePricContent, jujueBut, line1, line11, line3, line4, line5,
          llHuikuanLayout, remakeLy, remakeTv, spUserIcon, spUserName, splc, spuserInfo, sskh,
          statusLy, textTimeState, textTitle, tgBut, timeTjsq, titleLy, titleSp, tjsq, userIcon,
          userIdentity, userName, xdrq);
    }
    // Reached only through a break, so id holds an ID taken from R, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name in the message, makes a mismatch between this class
    // and the layout surface when bind is called rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
