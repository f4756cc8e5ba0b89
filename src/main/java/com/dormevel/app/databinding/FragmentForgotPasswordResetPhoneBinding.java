/*
 * Binds the fragment_forgot_password_reset_phone layout, exposing twenty required child views as
 * NonNull fields, two of them as nested bindings of different types (ResetPasswordLayoutBinding
 * and PasswordLayoutBinding). Callers get an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already hold.
 * bind searches for each id in turn and builds the binding only when every search succeeds;
 * otherwise it throws a NullPointerException naming the first absent id. The object holds nothing
 * but these references, set once and never reassigned.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.input.code.VerificationCodeEditText;

public final class FragmentForgotPasswordResetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerViewContainer;

  @NonNull
  public final BaseTextView bannerViewLabel;

  @NonNull
  public final BaseTextView changeBtn;

  @NonNull
  public final BaseTextView forcePasswordResetLabel;

  @NonNull
  public final ResetPasswordLayoutBinding inputPassword;

  @NonNull
  public final BaseTextView newPasswordLabel;

  @NonNull
  public final BaseTextView passwordLength;

  @NonNull
  public final BaseTextView phoneNumLabel;

  @NonNull
  public final PasswordLayoutBinding reenterPassword;

  @NonNull
  public final BaseTextView reenterPasswordError;

  @NonNull
  public final ImageView reenterPasswordIcon;

  @NonNull
  public final BaseTextView reenterPasswordLabel;

  @NonNull
  public final ImageView resetPasswordBackBtn;

  @NonNull
  public final VerificationCodeEditText resetPasswordCodeInput;

  @NonNull
  public final LinearLayout resetPasswordEnterCodeLayout;

  @NonNull
  public final BaseTextView resetPasswordErrorCodeTxt;

  @NonNull
  public final BaseTextView resetPasswordHeaderTxt;

  @NonNull
  public final ImageView resetPasswordOkIcon;

  @NonNull
  public final BaseTextView resetPasswordResendBtn;

  @NonNull
  public final BaseTextView txtErrorReset;

  private FragmentForgotPasswordResetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerViewContainer, @NonNull BaseTextView bannerViewLabel,
      @NonNull BaseTextView changeBtn, @NonNull BaseTextView forcePasswordResetLabel,
      @NonNull ResetPasswordLayoutBinding inputPassword, @NonNull BaseTextView newPasswordLabel,
      @NonNull BaseTextView passwordLength, @NonNull BaseTextView phoneNumLabel,
      @NonNull PasswordLayoutBinding reenterPassword, @NonNull BaseTextView reenterPasswordError,
      @NonNull ImageView reenterPasswordIcon, @NonNull BaseTextView reenterPasswordLabel,
      @NonNull ImageView resetPasswordBackBtn,
      @NonNull VerificationCodeEditText resetPasswordCodeInput,
      @NonNull LinearLayout resetPasswordEnterCodeLayout,
      @NonNull BaseTextView resetPasswordErrorCodeTxt,
      @NonNull BaseTextView resetPasswordHeaderTxt, @NonNull ImageView resetPasswordOkIcon,
      @NonNull BaseTextView resetPasswordResendBtn, @NonNull BaseTextView txtErrorReset) {
    // The constructor is private and called only from bind, so every instance exists only after
    // all twenty lookups succeeded.
    this.rootView = rootView;
    this.bannerViewContainer = bannerViewContainer;
    this.bannerViewLabel = bannerViewLabel;
    this.changeBtn = changeBtn;
    this.forcePasswordResetLabel = forcePasswordResetLabel;
    this.inputPassword = inputPassword;
    this.newPasswordLabel = newPasswordLabel;
    this.passwordLength = passwordLength;
    this.phoneNumLabel = phoneNumLabel;
    this.reenterPassword = reenterPassword;
    this.reenterPasswordError = reenterPasswordError;
    this.reenterPasswordIcon = reenterPasswordIcon;
    this.reenterPasswordLabel = reenterPasswordLabel;
    this.resetPasswordBackBtn = resetPasswordBackBtn;
    this.resetPasswordCodeInput = resetPasswordCodeInput;
    this.resetPasswordEnterCodeLayout = resetPasswordEnterCodeLayout;
    this.resetPasswordErrorCodeTxt = resetPasswordErrorCodeTxt;
    this.resetPasswordHeaderTxt = resetPasswordHeaderTxt;
    this.resetPasswordOkIcon = resetPasswordOkIcon;
    this.resetPasswordResendBtn = resetPasswordResendBtn;
    this.txtErrorReset = txtErrorReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; parent, if given, only supplies layout
    // params, and the addView below does any attach, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup leave with a plain break; falling out of it skips
    // the return and reaches the throw with id still holding the failing id.
    missingId: {
      id = R.id.banner_view_container;
      // The generic result is cast to the declared local type on assignment, so a view with this
      // id but another class throws ClassCastException here instead of being treated as missing.
      RelativeLayout bannerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_view_label;
      BaseTextView bannerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLabel == null) {
        break missingId;
      }

      // Lookups follow the field names alphabetically, so with both changeBtn and txt_error_reset
      // absent the message names changeBtn, the earlier one.
      id = R.id.changeBtn;
      BaseTextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.forcePasswordResetLabel;
      BaseTextView forcePasswordResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (forcePasswordResetLabel == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      // Looked up as a plain View because this class keeps the nested binding built from it on the
      // next step, not the view.
      View inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later id turns
      // out to be missing.
      ResetPasswordLayoutBinding binding_inputPassword = ResetPasswordLayoutBinding.bind(inputPassword);

      id = R.id.newPasswordLabel;
      BaseTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.passwordLength;
      BaseTextView passwordLength = ViewBindings.findChildViewById(rootView, id);
      if (passwordLength == null) {
        break missingId;
      }

      id = R.id.phoneNumLabel;
      BaseTextView phoneNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLabel == null) {
        break missingId;
      }

      id = R.id.reenterPassword;
      View reenterPassword = ViewBindings.findChildViewById(rootView, id);
      if (reenterPassword == null) {
        break missingId;
      }
      PasswordLayoutBinding binding_reenterPassword = PasswordLayoutBinding.bind(reenterPassword);

      id = R.id.reenterPasswordError;
      BaseTextView reenterPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordError == null) {
        break missingId;
      }

      id = R.id.reenterPasswordIcon;
      ImageView reenterPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordIcon == null) {
        break missingId;
      }

      id = R.id.reenterPasswordLabel;
      BaseTextView reenterPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordLabel == null) {
        break missingId;
      }

      id = R.id.resetPasswordBackBtn;
      ImageView resetPasswordBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBackBtn == null) {
        break missingId;
      }

      id = R.id.resetPasswordCodeInput;
      VerificationCodeEditText resetPasswordCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCodeInput == null) {
        break missingId;
      }

      id = R.id.resetPasswordEnterCodeLayout;
      LinearLayout resetPasswordEnterCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEnterCodeLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordErrorCodeTxt;
      BaseTextView resetPasswordErrorCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordErrorCodeTxt == null) {
        break missingId;
      }

      id = R.id.resetPasswordHeaderTxt;
      BaseTextView resetPasswordHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordHeaderTxt == null) {
        break missingId;
      }

      id = R.id.resetPasswordOkIcon;
      ImageView resetPasswordOkIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordOkIcon == null) {
        break missingId;
      }

      id = R.id.resetPasswordResendBtn;
      BaseTextView resetPasswordResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordResendBtn == null) {
        break missingId;
      }

      id = R.id.txt_error_reset;
      BaseTextView txtErrorReset = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorReset == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the many
      // same-typed BaseTextView or ImageView references would still compile.
      return new FragmentForgotPasswordResetPhoneBinding((LinearLayout) rootView,
          bannerViewContainer, bannerViewLabel, changeBtn, forcePasswordResetLabel,
          binding_inputPassword, newPasswordLabel, passwordLength, phoneNumLabel,
          binding_reenterPassword, reenterPasswordError, reenterPasswordIcon, reenterPasswordLabel,
          resetPasswordBackBtn, resetPasswordCodeInput, resetPasswordEnterCodeLayout,
          resetPasswordErrorCodeTxt, resetPasswordHeaderTxt, resetPasswordOkIcon,
          resetPasswordResendBtn, txtErrorReset);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:id/name", for example "com.dormevel.app:id/txt_error_reset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
