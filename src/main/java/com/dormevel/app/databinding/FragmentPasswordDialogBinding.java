/*
 * Binds the fragment_password_dialog layout, a LinearLayout root, to typed references for nine
 * required child views. The inflate overloads inflate without attaching, optionally add the root
 * to a parent, then call bind. bind looks the ids up one by one and returns a holder only when
 * every one is found; otherwise it throws, naming the first absent id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.PasswordEntryViewGroup;

public final class FragmentPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  /**
   * Typed as the custom group; since findChildViewById is generic, a view with this id of another
   * class makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final PasswordEntryViewGroup passwordView;

  @NonNull
  public final Button pwCancelButton;

  @NonNull
  public final Button pwConfirmButton;

  @NonNull
  public final BaseTextView pwError;

  @NonNull
  public final BaseTextView pwForgot;

  @NonNull
  public final BaseTextView pwPromptDescription;

  @NonNull
  public final BaseTextView pwPromptTitle;

  @NonNull
  public final Space spacer;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull PasswordEntryViewGroup passwordView,
      @NonNull Button pwCancelButton, @NonNull Button pwConfirmButton,
      @NonNull BaseTextView pwError, @NonNull BaseTextView pwForgot,
      @NonNull BaseTextView pwPromptDescription, @NonNull BaseTextView pwPromptTitle,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.passwordView = passwordView;
    this.pwCancelButton = pwCancelButton;
    this.pwConfirmButton = pwConfirmButton;
    this.pwError = pwError;
    this.pwForgot = pwForgot;
    this.pwPromptDescription = pwPromptDescription;
    this.pwPromptTitle = pwPromptTitle;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params from XML are not applied, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done by addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss, so if both pw_error and spacer
      // are absent only pw_error is reported.
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordEntryViewGroup passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.pw_cancel_button;
      Button pwCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pwCancelButton == null) {
        break missingId;
      }

      id = R.id.pw_confirm_button;
      Button pwConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (pwConfirmButton == null) {
        break missingId;
      }

      id = R.id.pw_error;
      BaseTextView pwError = ViewBindings.findChildViewById(rootView, id);
      if (pwError == null) {
        break missingId;
      }

      id = R.id.pw_forgot;
      BaseTextView pwForgot = ViewBindings.findChildViewById(rootView, id);
      if (pwForgot == null) {
        break missingId;
      }

      id = R.id.pw_prompt_description;
      BaseTextView pwPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (pwPromptDescription == null) {
        break missingId;
      }

      id = R.id.pw_prompt_title;
      BaseTextView pwPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwPromptTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentPasswordDialogBinding((LinearLayout) rootView, buttonPanel, passwordView,
          pwCancelButton, pwConfirmButton, pwError, pwForgot, pwPromptDescription, pwPromptTitle,
          spacer);
    }
    // Reached only after a break, with id still holding the failed lookup; its full resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
