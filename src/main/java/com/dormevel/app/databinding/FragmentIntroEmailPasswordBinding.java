/*
 * Binds the fragment_intro_email_password layout to typed fields for its labels, email and
 * password inputs, error texts and password show/hide controls. The two inflate overloads inflate
 * the layout and pass its root to bind. bind resolves fourteen children one by one and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID, so code holding a binding can use every field without null checks.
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

public final class FragmentIntroEmailPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which matches the cast that bind applies to the
   * inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPasswordIcon;

  @NonNull
  public final BaseTextView introContinueButton;

  @NonNull
  public final EditText introEmailField;

  @NonNull
  public final BaseTextView introEmailLabel;

  @NonNull
  public final BaseTextView introEmailPasswordLabel;

  @NonNull
  public final BaseTextView introForgotPassword;

  @NonNull
  public final BaseTextView introHelpLoginButton;

  @NonNull
  public final BaseTextView introPasswordLabel;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutShowHidePassword;

  @NonNull
  public final BaseTextView txtEmailError;

  @NonNull
  public final EditText txtFieldPassword;

  @NonNull
  public final BaseTextView txtPasswordError;

  @NonNull
  public final BaseTextView txtShowHidePassword;

  /**
   * Private, so the only way in is bind, where each of the fourteen views has already been found.
   */
  private FragmentIntroEmailPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPasswordIcon, @NonNull BaseTextView introContinueButton,
      @NonNull EditText introEmailField, @NonNull BaseTextView introEmailLabel,
      @NonNull BaseTextView introEmailPasswordLabel, @NonNull BaseTextView introForgotPassword,
      @NonNull BaseTextView introHelpLoginButton, @NonNull BaseTextView introPasswordLabel,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutShowHidePassword,
      @NonNull BaseTextView txtEmailError, @NonNull EditText txtFieldPassword,
      @NonNull BaseTextView txtPasswordError, @NonNull BaseTextView txtShowHidePassword) {
    this.rootView = rootView;
    this.imgPasswordIcon = imgPasswordIcon;
    this.introContinueButton = introContinueButton;
    this.introEmailField = introEmailField;
    this.introEmailLabel = introEmailLabel;
    this.introEmailPasswordLabel = introEmailPasswordLabel;
    this.introForgotPassword = introForgotPassword;
    this.introHelpLoginButton = introHelpLoginButton;
    this.introPasswordLabel = introPasswordLabel;
    this.layoutPassword = layoutPassword;
    this.layoutShowHidePassword = layoutShowHidePassword;
    this.txtEmailError = txtEmailError;
    this.txtFieldPassword = txtFieldPassword;
    this.txtPasswordError = txtPasswordError;
    this.txtShowHidePassword = txtShowHidePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attaching. The root then has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because inflating with true returns the
    // parent instead of the layout root. bind must receive the root, not the container.
    View root = inflater.inflate(R.layout.fragment_intro_email_password, parent, false);
    // Requires a non-null parent when true, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroEmailPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    // id always holds the ID of the view currently being looked up. A failed lookup breaks out
    // with that value, and the code after the block reports it.
    missingId: {
      id = R.id.img_password_icon;
      // findChildViewById is generic, so the declared type sets the cast. A view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      ImageView imgPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordIcon == null) {
        break missingId;
      }

      id = R.id.intro_continue_button;
      BaseTextView introContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (introContinueButton == null) {
        break missingId;
      }

      id = R.id.intro_email_field;
      EditText introEmailField = ViewBindings.findChildViewById(rootView, id);
      if (introEmailField == null) {
        break missingId;
      }

      // The resource ID is spelled with a capital L, and the lookup only matches that exact name.
      id = R.id.intro_email_Label;
      BaseTextView introEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (introEmailLabel == null) {
        break missingId;
      }

      id = R.id.intro_email_password_Label;
      BaseTextView introEmailPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (introEmailPasswordLabel == null) {
        break missingId;
      }

      id = R.id.intro_forgot_password;
      BaseTextView introForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (introForgotPassword == null) {
        break missingId;
      }

      id = R.id.intro_help_login_button;
      BaseTextView introHelpLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (introHelpLoginButton == null) {
        break missingId;
      }

      id = R.id.intro_password_label;
      BaseTextView introPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (introPasswordLabel == null) {
        break missingId;
      }

      // A child LinearLayout is found the same way as any other view. Only the outer root is taken
      // without a search, because findChildViewById never matches the root itself.
      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_show_hide_password;
      LinearLayout layoutShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHidePassword == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      BaseTextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      // The password input is an EditText, like the email field, so text can be read from both
      // through the same API.
      id = R.id.txt_field_password;
      EditText txtFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_error;
      BaseTextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_show_hide_password;
      BaseTextView txtShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHidePassword == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast expects a LinearLayout and throws
      // ClassCastException for any other root class.
      return new FragmentIntroEmailPasswordBinding((LinearLayout) rootView, imgPasswordIcon,
          introContinueButton, introEmailField, introEmailLabel, introEmailPasswordLabel,
          introForgotPassword, introHelpLoginButton, introPasswordLabel, layoutPassword,
          layoutShowHidePassword, txtEmailError, txtFieldPassword, txtPasswordError,
          txtShowHidePassword);
    }
    // getResourceName gives a readable name. If txt_email_error were the first view absent, the
    // message would end in a name of the form package:id/txt_email_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
