/*
 * Inflates the rewards verify-code layout under a RelativeLayout root and exposes eight child
 * views. They cover a title, two descriptions, a code entry field, and resend and change-phone
 * controls, each a label or a row. Both inflate overloads route the inflated root through bind.
 * bind resolves children by id one at a time and constructs the binding only when none is missing.
 * Otherwise it throws an exception naming the first absent id, so a returned binding always has
 * every field set.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.input.code.VerificationCodeEditText;

public final class FragmentRewardsVerifyCodeAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView changePhoneLabel;

  @NonNull
  public final LinearLayout changePhoneLayout;

  /**
   * Exposed with its own VerificationCodeEditText type, so callers can use that class's members
   * without casting.
   */
  @NonNull
  public final VerificationCodeEditText codeInputView;

  @NonNull
  public final BaseTextView descriptionLabelBottom;

  @NonNull
  public final BaseTextView descriptionLabelTop;

  @NonNull
  public final BaseTextView resendButton;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final BaseTextView titleLabel;

  private FragmentRewardsVerifyCodeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView changePhoneLabel, @NonNull LinearLayout changePhoneLayout,
      @NonNull VerificationCodeEditText codeInputView, @NonNull BaseTextView descriptionLabelBottom,
      @NonNull BaseTextView descriptionLabelTop, @NonNull BaseTextView resendButton,
      @NonNull LinearLayout resendLayout, @NonNull BaseTextView titleLabel) {
    this.rootView = rootView;
    this.changePhoneLabel = changePhoneLabel;
    this.changePhoneLayout = changePhoneLayout;
    this.codeInputView = codeInputView;
    this.descriptionLabelBottom = descriptionLabelBottom;
    this.descriptionLabelTop = descriptionLabelTop;
    this.resendButton = resendButton;
    this.resendLayout = resendLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsVerifyCodeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsVerifyCodeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done explicitly below. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_rewards_verify_code_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsVerifyCodeAccountBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break exits to the throw, and only a successful pass reaches the return at the end of the
    // block.
    missingId: {
      id = R.id.change_phone_label;
      BaseTextView changePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLabel == null) {
        break missingId;
      }

      id = R.id.change_phone_layout;
      LinearLayout changePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLayout == null) {
        break missingId;
      }

      id = R.id.code_input_view;
      // The generic lookup is cast to VerificationCodeEditText at assignment. A different view
      // class under this id throws ClassCastException here.
      VerificationCodeEditText codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.description_label_bottom;
      BaseTextView descriptionLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelBottom == null) {
        break missingId;
      }

      id = R.id.description_label_top;
      BaseTextView descriptionLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelTop == null) {
        break missingId;
      }

      id = R.id.resend_button;
      BaseTextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      // Lookups are scoped to this rootView, so reusing the titleLabel id name in other layouts
      // does not make them collide here.
      id = R.id.titleLabel;
      BaseTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout. Arguments
      // must match the constructor's parameter order because several share the BaseTextView type.
      return new FragmentRewardsVerifyCodeAccountBinding((RelativeLayout) rootView, changePhoneLabel,
          changePhoneLayout, codeInputView, descriptionLabelBottom, descriptionLabelTop,
          resendButton, resendLayout, titleLabel);
    }
    // For example, if resend_layout is missing, the seventh lookup breaks with id still set to
    // R.id.resend_layout, so the message names it and titleLabel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
