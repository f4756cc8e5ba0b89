/*
 * Binds the fragment_login_with_email layout to a LinearLayout root and twenty-five public fields.
 * Most of them are plain views, such as the email and password EditText inputs and many
 * BaseTextView labels, errors and buttons. Two of the fields are nested bindings for included
 * layouts. inflate creates the view tree and passes it to bind, which finds each child by id in a
 * fixed sequence and wraps the two included views in their own binding classes. It calls the
 * private constructor only when all of them are present. A missing view makes bind throw instead
 * of returning a partial binding, so every public field is non-null once an instance exists.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentLoginWithEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type rests on the cast in
   * bind, not on a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View borderAboveEmail;

  @NonNull
  public final BaseTextView btnLogIn;

  @NonNull
  public final BaseTextView guestHeading;

  @NonNull
  public final ImageView imgPasswordIcon;

  @NonNull
  public final RelativeLayout layoutLoginTitle;

  @NonNull
  public final LinearLayout layoutPassword;

  /**
   * Not a view but the binding made from the included view found under layout_registration; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutRegistrationBinding layoutRegistration;

  @NonNull
  public final LinearLayout layoutShowHidePassword;

  @NonNull
  public final BaseTextView loginHeader;

  @NonNull
  public final LinearLayout memberDetailLayout;

  @NonNull
  public final LinearLayout memberInfoBlock;

  /**
   * Also a nested binding, built from the view found under member_layout_badge rather than held as
   * that view itself.
   */
  @NonNull
  public final LayoutBadgeBinding memberLayoutBadge;

  @NonNull
  public final RelativeLayout onboardingHeaders;

  @NonNull
  public final ImageView redBackButton;

  /**
   * This ScrollView sits somewhere below the LinearLayout root rather than being the root.
   */
  @NonNull
  public final ScrollView scrollviewLoginEmail;

  @NonNull
  public final BaseTextView txtEmailError;

  @NonNull
  public final BaseTextView txtEmailLabel;

  /**
   * The email and password inputs are the only EditText references here; the labels, errors and
   * the log-in button are BaseTextView.
   */
  @NonNull
  public final EditText txtFieldEmail;

  @NonNull
  public final EditText txtFieldPassword;

  @NonNull
  public final BaseTextView txtForgotPassword;

  @NonNull
  public final BaseTextView txtLoginCaption;

  @NonNull
  public final BaseTextView txtMemberlookupError;

  @NonNull
  public final BaseTextView txtPasswordError;

  @NonNull
  public final BaseTextView txtPasswordLabel;

  @NonNull
  public final BaseTextView txtShowHidePassword;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameter order must match the call in bind: many parameters share a type, so swapping two
   * would still compile and quietly bind the wrong view.
   */
  private FragmentLoginWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull View borderAboveEmail, @NonNull BaseTextView btnLogIn,
      @NonNull BaseTextView guestHeading, @NonNull ImageView imgPasswordIcon,
      @NonNull RelativeLayout layoutLoginTitle, @NonNull LinearLayout layoutPassword,
      @NonNull LayoutRegistrationBinding layoutRegistration,
      @NonNull LinearLayout layoutShowHidePassword, @NonNull BaseTextView loginHeader,
      @NonNull LinearLayout memberDetailLayout, @NonNull LinearLayout memberInfoBlock,
      @NonNull LayoutBadgeBinding memberLayoutBadge, @NonNull RelativeLayout onboardingHeaders,
      @NonNull ImageView redBackButton, @NonNull ScrollView scrollviewLoginEmail,
      @NonNull BaseTextView txtEmailError, @NonNull BaseTextView txtEmailLabel,
      @NonNull EditText txtFieldEmail, @NonNull EditText txtFieldPassword,
      @NonNull BaseTextView txtForgotPassword, @NonNull BaseTextView txtLoginCaption,
      @NonNull BaseTextView txtMemberlookupError, @NonNull BaseTextView txtPasswordError,
      @NonNull BaseTextView txtPasswordLabel, @NonNull BaseTextView txtShowHidePassword) {
    this.rootView = rootView;
    this.borderAboveEmail = borderAboveEmail;
    this.btnLogIn = btnLogIn;
    this.guestHeading = guestHeading;
    this.imgPasswordIcon = imgPasswordIcon;
    this.layoutLoginTitle = layoutLoginTitle;
    this.layoutPassword = layoutPassword;
    this.layoutRegistration = layoutRegistration;
    this.layoutShowHidePassword = layoutShowHidePassword;
    this.loginHeader = loginHeader;
    this.memberDetailLayout = memberDetailLayout;
    this.memberInfoBlock = memberInfoBlock;
    this.memberLayoutBadge = memberLayoutBadge;
    this.onboardingHeaders = onboardingHeaders;
    this.redBackButton = redBackButton;
    this.scrollviewLoginEmail = scrollviewLoginEmail;
    this.txtEmailError = txtEmailError;
    this.txtEmailLabel = txtEmailLabel;
    this.txtFieldEmail = txtFieldEmail;
    this.txtFieldPassword = txtFieldPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLoginCaption = txtLoginCaption;
    this.txtMemberlookupError = txtMemberlookupError;
    this.txtPasswordError = txtPasswordError;
    this.txtPasswordLabel = txtPasswordLabel;
    this.txtShowHidePassword = txtShowHidePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and gets no container layout params.
   */
  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in alphabetical order of their id names, the same order as the fields. That
   * order only matters for which id is named when something is missing.
   */
  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id before searching. So when a break leaves the block, id still names
    // the view that was not found. Example: if both txt_field_email and txt_password_label are
    // absent, the walk stops at txt_field_email, and only that name is reported.
    missingId: {
      id = R.id.border_above_email;
      View borderAboveEmail = ViewBindings.findChildViewById(rootView, id);
      if (borderAboveEmail == null) {
        break missingId;
      }

      id = R.id.btn_log_in;
      BaseTextView btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.guest_heading;
      BaseTextView guestHeading = ViewBindings.findChildViewById(rootView, id);
      if (guestHeading == null) {
        break missingId;
      }

      id = R.id.img_password_icon;
      ImageView imgPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordIcon == null) {
        break missingId;
      }

      id = R.id.layout_login_title;
      RelativeLayout layoutLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginTitle == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_registration;
      // Looked up as a plain View, and checked for null before it is handed to the nested binding.
      View layoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistration == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later sibling is
      // looked up.
      LayoutRegistrationBinding binding_layoutRegistration = LayoutRegistrationBinding.bind(layoutRegistration);

      id = R.id.layout_show_hide_password;
      LinearLayout layoutShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHidePassword == null) {
        break missingId;
      }

      id = R.id.login_header;
      BaseTextView loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.member_detail_layout;
      LinearLayout memberDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailLayout == null) {
        break missingId;
      }

      id = R.id.member_info_block;
      LinearLayout memberInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoBlock == null) {
        break missingId;
      }

      id = R.id.member_layout_badge;
      View memberLayoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberLayoutBadge == null) {
        break missingId;
      }
      // Same pattern as layout_registration: a null check first, then the badge view is wrapped in
      // its own binding.
      LayoutBadgeBinding binding_memberLayoutBadge = LayoutBadgeBinding.bind(memberLayoutBadge);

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

      id = R.id.scrollview_login_email;
      // Found by id below the root like the other children, even though it is itself a scrolling
      // container.
      ScrollView scrollviewLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLoginEmail == null) {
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

      id = R.id.txt_field_email;
      EditText txtFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldEmail == null) {
        break missingId;
      }

      id = R.id.txt_field_password;
      EditText txtFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      BaseTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_login_caption;
      BaseTextView txtLoginCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginCaption == null) {
        break missingId;
      }

      id = R.id.txt_memberlookup_error;
      BaseTextView txtMemberlookupError = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberlookupError == null) {
        break missingId;
      }

      id = R.id.txt_password_error;
      BaseTextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_password_label;
      BaseTextView txtPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLabel == null) {
        break missingId;
      }

      id = R.id.txt_show_hide_password;
      BaseTextView txtShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHidePassword == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast assumes the layout's top view
      // is a LinearLayout.
      return new FragmentLoginWithEmailBinding((LinearLayout) rootView, borderAboveEmail, btnLogIn,
          guestHeading, imgPasswordIcon, layoutLoginTitle, layoutPassword, binding_layoutRegistration,
          layoutShowHidePassword, loginHeader, memberDetailLayout, memberInfoBlock,
          binding_memberLayoutBadge, onboardingHeaders, redBackButton, scrollviewLoginEmail,
          txtEmailError, txtEmailLabel, txtFieldEmail, txtFieldPassword, txtForgotPassword,
          txtLoginCaption, txtMemberlookupError, txtPasswordError, txtPasswordLabel,
          txtShowHidePassword);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
