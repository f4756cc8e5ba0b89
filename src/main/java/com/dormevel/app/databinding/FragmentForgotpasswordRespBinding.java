/*
 * Binds the fragment_forgotpassword_resp layout, a LinearLayout root with five required children
 * (an ImageButton, a RelativeLayout and three BaseTextViews), to NonNull fields. inflate produces
 * the root and defers to bind, which finds each id in order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentForgotpasswordRespBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dismissPage;

  @NonNull
  public final BaseTextView forceResetText;

  /**
   * onboarding_headers is also looked up by the fragment_forgotpassword binding; lookups stay
   * below this binding's own root, so the two do not interfere.
   */
  @NonNull
  public final RelativeLayout onboardingHeaders;

  @NonNull
  public final BaseTextView txtDone;

  @NonNull
  public final BaseTextView txtForgotPasswordResp;

  private FragmentForgotpasswordRespBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dismissPage, @NonNull BaseTextView forceResetText,
      @NonNull RelativeLayout onboardingHeaders, @NonNull BaseTextView txtDone,
      @NonNull BaseTextView txtForgotPasswordResp) {
    this.rootView = rootView;
    this.dismissPage = dismissPage;
    this.forceResetText = forceResetText;
    this.onboardingHeaders = onboardingHeaders;
    this.txtDone = txtDone;
    this.txtForgotPasswordResp = txtForgotPasswordResp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpasswordRespBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpasswordRespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_forgotpassword_resp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpasswordRespBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return, so the throw below sees id set to whichever lookup failed
    // first.
    missingId: {
      id = R.id.dismiss_page;
      ImageButton dismissPage = ViewBindings.findChildViewById(rootView, id);
      if (dismissPage == null) {
        break missingId;
      }

      id = R.id.force_reset_text;
      BaseTextView forceResetText = ViewBindings.findChildViewById(rootView, id);
      if (forceResetText == null) {
        break missingId;
      }

      id = R.id.onboarding_headers;
      RelativeLayout onboardingHeaders = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaders == null) {
        break missingId;
      }

      id = R.id.txt_done;
      BaseTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password_resp;
      BaseTextView txtForgotPasswordResp = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPasswordResp == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null, which backs the NonNull on each
      // field.
      return new FragmentForgotpasswordRespBinding((LinearLayout) rootView, dismissPage,
          forceResetText, onboardingHeaders, txtDone, txtForgotPasswordResp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view, for example "com.dormevel.app:id/txt_done".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
