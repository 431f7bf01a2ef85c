/*
 * Gives typed access to the views of the activity_forget layout, whose root is a ConstraintLayout
 * holding an ImageView, several TextViews, three EditTexts, a LinearLayout and three plain Views.
 * The inflate overloads inflate the layout without attaching it, add it to a parent on request,
 * and call bind, which can also be given an already inflated tree. bind looks up fourteen children
 * in a fixed order and calls the private constructor only when all are present. Otherwise it
 * throws with the name of the first absent id. The fields are final, so the references stay fixed
 * once bound.
 */
package com.example.jingshuiproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jingshuiproject.R;

public final class ActivityForgetBinding implements ViewBinding {
    /**
     * Private and handed out by getRoot as a ConstraintLayout, which is why bind casts its
     * argument to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView forgetBut;

    /**
     * Typed as plain View, as are line2 and line3, so bind accepts any widget class under these
     * ids.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final TextView passwordName;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView phoneName;

    @NonNull
    public final TextView textForgetCode;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final EditText verificationEt;

    @NonNull
    public final LinearLayout verificationLy;

    @NonNull
    public final TextView verificationName;

    private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView forgetBut, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull EditText passwordEt, @NonNull TextView passwordName, @NonNull EditText phoneEt,
            @NonNull TextView phoneName, @NonNull TextView textForgetCode, @NonNull TextView tv1,
            @NonNull EditText verificationEt, @NonNull LinearLayout verificationLy,
            @NonNull TextView verificationName) {
        this.rootView = rootView;
        this.back = back;
        this.forgetBut = forgetBut;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.passwordEt = passwordEt;
        this.passwordName = passwordName;
        this.phoneEt = phoneEt;
        this.phoneName = phoneName;
        this.textForgetCode = textForgetCode;
        this.tv1 = tv1;
        this.verificationEt = verificationEt;
        this.verificationLy = verificationLy;
        this.verificationName = verificationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root for bind; when attachToParent
        // is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block with the id of the first one that is missing.
        int id;
        missingId: {
            // The order here sets which id is reported: if both back and verification_name are
            // absent, only back appears in the exception.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.forget_but;
            TextView forgetBut = ViewBindings.findChildViewById(rootView, id);
            if (forgetBut == null) {
                break missingId;
            }

            // Declared as View, so any view type with this id passes; only a null result stops the
            // binding.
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

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_name;
            TextView passwordName = ViewBindings.findChildViewById(rootView, id);
            if (passwordName == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_name;
            TextView phoneName = ViewBindings.findChildViewById(rootView, id);
            if (phoneName == null) {
                break missingId;
            }

            id = R.id.text_forget_code;
            TextView textForgetCode = ViewBindings.findChildViewById(rootView, id);
            if (textForgetCode == null) {
                break missingId;
            }

            // The resource id is tv_1 while the field is tv1; both names must change together if
            // the id is renamed.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.verification_et;
            EditText verificationEt = ViewBindings.findChildViewById(rootView, id);
            if (verificationEt == null) {
                break missingId;
            }

            id = R.id.verification_ly;
            LinearLayout verificationLy = ViewBindings.findChildViewById(rootView, id);
            if (verificationLy == null) {
                break missingId;
            }

            id = R.id.verification_name;
            TextView verificationName = ViewBindings.findChildViewById(rootView, id);
            if (verificationName == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityForgetBinding((ConstraintLayout) rootView, back, forgetBut, line1, line2, line3, passwordEt, passwordName, phoneEt, phoneName, textForgetCode, tv1, verificationEt, verificationLy, verificationName);
        }
        // id is the first lookup that returned null, e.g. R.id.line2 when back, forget_but and
        // line1 were found, turned into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
