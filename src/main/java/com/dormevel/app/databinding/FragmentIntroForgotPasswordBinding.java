/*
 * Binds the fragment_intro_forgot_password layout, which has an email input inside a
 * TextInputLayout, two labels and a reset button. inflate passes the layout root to bind, and bind
 * checks each child in turn. The container field is not looked up at all: it is the root itself.
 * If a required child is missing, bind throws a NullPointerException naming it.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import customview.BaseTextView;

public final class FragmentIntroForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailFieldLayout;

  @NonNull
  public final BaseTextView helpLoginTitleLbl;

  @NonNull
  public final BaseTextView promptAssistanceLbl;

  @NonNull
  public final Button resetPasswordButton;

  private FragmentIntroForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailFieldLayout, @NonNull BaseTextView helpLoginTitleLbl,
      @NonNull BaseTextView promptAssistanceLbl, @NonNull Button resetPasswordButton) {
    this.rootView = rootView;
    this.container = container;
    this.emailField = emailField;
    this.emailFieldLayout = emailFieldLayout;
    this.helpLoginTitleLbl = helpLoginTitleLbl;
    this.promptAssistanceLbl = promptAssistanceLbl;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_intro_forgot_password, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroForgotPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a LinearLayout throws
      // ClassCastException at once, before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.emailField;
      // The inner TextInputEditText and its TextInputLayout wrapper are found separately, so both
      // sides of the text field are reachable.
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailFieldLayout;
      TextInputLayout emailFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLayout == null) {
        break missingId;
      }

      id = R.id.helpLoginTitleLbl;
      BaseTextView helpLoginTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (helpLoginTitleLbl == null) {
        break missingId;
      }

      id = R.id.promptAssistanceLbl;
      BaseTextView promptAssistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (promptAssistanceLbl == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container.
      return new FragmentIntroForgotPasswordBinding((LinearLayout) rootView, container, emailField,
          emailFieldLayout, helpLoginTitleLbl, promptAssistanceLbl, resetPasswordButton);
    }
    // The message names only the first missing ID in lookup order. For example, emailFieldLayout
    // is reported only if emailField was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
