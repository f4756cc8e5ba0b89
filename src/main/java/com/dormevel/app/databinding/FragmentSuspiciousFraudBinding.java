/*
 * Ties the views of the fragment_suspicious_fraud layout, a ConstraintLayout holding two images
 * and a text label, to typed final fields. Callers either inflate the layout through an inflate
 * method or pass an already inflated root to bind. Both routes end in bind, which looks up every
 * required child and builds the object only when all of them are found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentSuspiciousFraudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aarpLogoRed;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BaseTextView errorTextLabel;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSuspiciousFraudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aarpLogoRed, @NonNull ImageView closeButton,
      @NonNull BaseTextView errorTextLabel) {
    this.rootView = rootView;
    this.aarpLogoRed = aarpLogoRed;
    this.closeButton = closeButton;
    this.errorTextLabel = errorTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspiciousFraudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspiciousFraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.fragment_suspicious_fraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspiciousFraudBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found; with the logo present but close_button absent, id stays R.id.close_button and the
    // message ends with that resource's full name.
    missingId: {
      id = R.id.aarp_logo_red;
      ImageView aarpLogoRed = ViewBindings.findChildViewById(rootView, id);
      if (aarpLogoRed == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_text_label;
      BaseTextView errorTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorTextLabel == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentSuspiciousFraudBinding((ConstraintLayout) rootView, aarpLogoRed,
          closeButton, errorTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
