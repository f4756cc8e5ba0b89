/*
 * Binds the fragment_forgotpassword layout to eight required child views held in NonNull fields,
 * with a LinearLayout as its root. Both inflate overloads inflate the layout and hand the root to
 * bind; bind looks up each id in order, builds the binding only if all are found, and otherwise
 * throws a NullPointerException naming the first absent id. No nested bindings are involved, so
 * every field is a view taken directly from the hierarchy.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView forcePasswordResetLabel;

  @NonNull
  public final RelativeLayout onboardingHeaders;

  @NonNull
  public final ImageView redBackButton;

  @NonNull
  public final BaseTextView txtEmailError;

  @NonNull
  public final BaseTextView txtEmailLabel;

  @NonNull
  public final BaseTextView txtError;

  @NonNull
  public final EditText txtFieldEmail;

  @NonNull
  public final BaseTextView txtResetPassword;

  private FragmentForgotpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView forcePasswordResetLabel, @NonNull RelativeLayout onboardingHeaders,
      @NonNull ImageView redBackButton, @NonNull BaseTextView txtEmailError,
      @NonNull BaseTextView txtEmailLabel, @NonNull BaseTextView txtError,
      @NonNull EditText txtFieldEmail, @NonNull BaseTextView txtResetPassword) {
    this.rootView = rootView;
    this.forcePasswordResetLabel = forcePasswordResetLabel;
    this.onboardingHeaders = onboardingHeaders;
    this.redBackButton = redBackButton;
    this.txtEmailError = txtEmailError;
    this.txtEmailLabel = txtEmailLabel;
    this.txtError = txtError;
    this.txtFieldEmail = txtFieldEmail;
    this.txtResetPassword = txtResetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block without reaching the return, so control lands on the throw with
    // id naming the failed lookup.
    missingId: {
      id = R.id.forcePasswordResetLabel;
      BaseTextView forcePasswordResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (forcePasswordResetLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_headers;
      RelativeLayout onboardingHeaders = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaders == null) {
        break missingId;
      }

      id = R.id.red_back_button;
      ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
      if (redBackButton == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      BaseTextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txt_email_label;
      BaseTextView txtEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailLabel == null) {
        break missingId;
      }

      // txt_error is also looked up by the existing-user login binding; each binding searches only
      // below its own root, so the shared id does not make them interfere.
      id = R.id.txt_error;
      BaseTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_field_email;
      EditText txtFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldEmail == null) {
        break missingId;
      }

      id = R.id.txt_reset_password;
      BaseTextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; arguments must follow the constructor's
      // order, and same-typed fields mean a swap would still compile.
      return new FragmentForgotpasswordBinding((LinearLayout) rootView, forcePasswordResetLabel,
          onboardingHeaders, redBackButton, txtEmailError, txtEmailLabel, txtError, txtFieldEmail,
          txtResetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id in lookup order, for example "com.dormevel.app:id/txt_field_email".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
