/*
 * Binds the fragment_login_with_member_number layout, whose root is a ScrollView, to six typed
 * fields. These are the log-in button, a member-number EditText, three more BaseTextViews and a
 * nested binding for the included registration layout. inflate builds the view tree and passes it
 * to bind, which finds the children by id in a fixed order. bind either constructs the binding or
 * throws with the name of the first id that is missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentLoginWithMemberNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView btnLogIn;

  /**
   * A nested binding made from the view found under layout_registration, not that view itself.
   */
  @NonNull
  public final LayoutRegistrationBinding layoutRegistration;

  @NonNull
  public final EditText txtFieldMemberNumber;

  @NonNull
  public final BaseTextView txtForgotYourNumber;

  @NonNull
  public final BaseTextView txtMemberNumberError;

  @NonNull
  public final BaseTextView txtMemberNumberLabel;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentLoginWithMemberNumberBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView btnLogIn, @NonNull LayoutRegistrationBinding layoutRegistration,
      @NonNull EditText txtFieldMemberNumber, @NonNull BaseTextView txtForgotYourNumber,
      @NonNull BaseTextView txtMemberNumberError, @NonNull BaseTextView txtMemberNumberLabel) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.layoutRegistration = layoutRegistration;
    this.txtFieldMemberNumber = txtFieldMemberNumber;
    this.txtForgotYourNumber = txtForgotYourNumber;
    this.txtMemberNumberError = txtMemberNumberError;
    this.txtMemberNumberLabel = txtMemberNumberLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static FragmentLoginWithMemberNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithMemberNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_login_with_member_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithMemberNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The id is updated before each search, so on a break it names the missing view. Example: if
    // txt_forgot_your_number is absent, the walk stops there, and later ids such as
    // txt_member_number_label are never checked.
    missingId: {
      id = R.id.btn_log_in;
      BaseTextView btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.layout_registration;
      // Fetched as a plain View and null-checked before it is wrapped in its own binding.
      View layoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistration == null) {
        break missingId;
      }
      // Created at once, before the remaining siblings are looked up.
      LayoutRegistrationBinding binding_layoutRegistration = LayoutRegistrationBinding.bind(layoutRegistration);

      id = R.id.txt_field_member_number;
      EditText txtFieldMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldMemberNumber == null) {
        break missingId;
      }

      id = R.id.txt_forgot_your_number;
      BaseTextView txtForgotYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotYourNumber == null) {
        break missingId;
      }

      id = R.id.txt_member_number_error;
      BaseTextView txtMemberNumberError = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNumberError == null) {
        break missingId;
      }

      id = R.id.txt_member_number_label;
      BaseTextView txtMemberNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNumberLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentLoginWithMemberNumberBinding((ScrollView) rootView, btnLogIn,
          binding_layoutRegistration, txtFieldMemberNumber, txtForgotYourNumber, txtMemberNumberError,
          txtMemberNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
