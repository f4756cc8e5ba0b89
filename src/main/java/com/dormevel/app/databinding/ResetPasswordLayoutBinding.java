/*
 * Binds the reset_password_layout views to typed fields through the same inflate-then-bind path as
 * the other bindings here. bind looks up each required child by id in order and throws with the
 * missing view's name at the first null. Unlike the others, one field, passwordContainer, is not
 * looked up at all: it is the root view itself, so that field and rootView hold the same object.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final ImageView imgPasswordIcon;

  @NonNull
  public final LinearLayout layoutShowHidePassword;

  @NonNull
  public final LinearLayout passwordArea;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final EditText txtFieldPassword;

  @NonNull
  public final BaseTextView txtShowHidePassword;

  /**
   * Private and reachable only from bind; the first and sixth arguments are the same LinearLayout
   * instance.
   */
  private ResetPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpBtn,
      @NonNull ImageView imgPasswordIcon, @NonNull LinearLayout layoutShowHidePassword,
      @NonNull LinearLayout passwordArea, @NonNull LinearLayout passwordContainer,
      @NonNull EditText txtFieldPassword, @NonNull BaseTextView txtShowHidePassword) {
    this.rootView = rootView;
    this.helpBtn = helpBtn;
    this.imgPasswordIcon = imgPasswordIcon;
    this.layoutShowHidePassword = layoutShowHidePassword;
    this.passwordArea = passwordArea;
    this.passwordContainer = passwordContainer;
    this.txtFieldPassword = txtFieldPassword;
    this.txtShowHidePassword = txtShowHidePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since it is dereferenced to add the
   * root; otherwise parent may be null.
   */
  @NonNull
  public static ResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout params for that parent without
    // adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.reset_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, R.id.helpBtn);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.img_password_icon;
      ImageView imgPasswordIcon = ViewBindings.findChildViewById(rootView, R.id.img_password_icon);
      if (imgPasswordIcon == null) {
        break missingId;
      }

      id = R.id.layout_show_hide_password;
      LinearLayout layoutShowHidePassword = ViewBindings.findChildViewById(rootView, R.id.layout_show_hide_password);
      if (layoutShowHidePassword == null) {
        break missingId;
      }

      id = R.id.password_area;
      LinearLayout passwordArea = ViewBindings.findChildViewById(rootView, R.id.password_area);
      if (passwordArea == null) {
        break missingId;
      }

      // The root view itself is the password container.
      LinearLayout passwordContainer = (LinearLayout) rootView;

      // id is not updated for the container step because that step cannot fail, so on reaching
      // here id is overwritten before the next lookup and an error always names a real lookup.
      id = R.id.txt_field_password;
      EditText txtFieldPassword = ViewBindings.findChildViewById(rootView, R.id.txt_field_password);
      if (txtFieldPassword == null) {
        break missingId;
      }

      id = R.id.txt_show_hide_password;
      BaseTextView txtShowHidePassword = ViewBindings.findChildViewById(rootView, R.id.txt_show_hide_password);
      if (txtShowHidePassword == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as passwordContainer, so the two
      // getters refer to one view.
      return new ResetPasswordLayoutBinding((LinearLayout) rootView, helpBtn, imgPasswordIcon,
          layoutShowHidePassword, passwordArea, passwordContainer, txtFieldPassword,
          txtShowHidePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
