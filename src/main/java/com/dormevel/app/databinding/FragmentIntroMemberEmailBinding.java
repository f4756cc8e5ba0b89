/*
 * Binds the fragment_intro_member_email layout, whose root is a ConstraintLayout, to two labels, a
 * text input and two text views named as buttons. inflate builds the tree and passes the root to
 * bind. bind checks the five children in a fixed order, then builds the binding. The first missing
 * child stops binding with a NullPointerException that names it.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentIntroMemberEmailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot returns it without a further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView introContinueButton;

  @NonNull
  public final BaseTextView introFirstLabel;

  @NonNull
  public final BaseTextView introHelpLoginButton;

  @NonNull
  public final BaseTextView introSecondLabel;

  @NonNull
  public final EditText introTextField;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private FragmentIntroMemberEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView introContinueButton, @NonNull BaseTextView introFirstLabel,
      @NonNull BaseTextView introHelpLoginButton, @NonNull BaseTextView introSecondLabel,
      @NonNull EditText introTextField) {
    this.rootView = rootView;
    this.introContinueButton = introContinueButton;
    this.introFirstLabel = introFirstLabel;
    this.introHelpLoginButton = introHelpLoginButton;
    this.introSecondLabel = introSecondLabel;
    this.introTextField = introTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroMemberEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroMemberEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, because inflating with attachment returns the parent and bind
    // must get the layout root.
    View root = inflater.inflate(R.layout.fragment_intro_member_email, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroMemberEmailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    // id always holds the ID being searched, so a null result breaks out with the exact missing ID
    // ready to report.
    missingId: {
      id = R.id.intro_continue_button;
      BaseTextView introContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (introContinueButton == null) {
        break missingId;
      }

      id = R.id.intro_first_Label;
      BaseTextView introFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (introFirstLabel == null) {
        break missingId;
      }

      id = R.id.intro_help_login_button;
      BaseTextView introHelpLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (introHelpLoginButton == null) {
        break missingId;
      }

      id = R.id.intro_second_Label;
      BaseTextView introSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (introSecondLabel == null) {
        break missingId;
      }

      id = R.id.intro_text_field;
      // A view with this ID that is not an EditText throws ClassCastException here instead of
      // being reported as missing.
      EditText introTextField = ViewBindings.findChildViewById(rootView, id);
      if (introTextField == null) {
        break missingId;
      }

      // This cast expects a ConstraintLayout root. A root of any other class throws
      // ClassCastException.
      return new FragmentIntroMemberEmailBinding((ConstraintLayout) rootView, introContinueButton,
          introFirstLabel, introHelpLoginButton, introSecondLabel, introTextField);
    }
    // If intro_text_field were the only view missing, the four earlier lookups would pass and the
    // message would end with a name of the form package:id/intro_text_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
