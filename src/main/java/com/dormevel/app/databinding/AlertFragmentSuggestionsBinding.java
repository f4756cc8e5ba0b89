/*
 * Gives typed access to eight children of the alert_fragment_suggestions layout, whose root is a
 * NestedScrollView. Inflating passes the new tree to bind, which resolves each id under that root
 * in order. It returns a binding only when all eight are found, and otherwise throws with the name
 * of the first missing one. Several ids, such as alert_title and left_button, are the same ones
 * AlertFragmentBinding looks up; each binding searches only inside its own root, so the two
 * layouts do not interfere.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding class for the {@code alert_fragment_suggestions.xml} layout file.
 */
public final class AlertFragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout alertContent;

  @NonNull
  public final BaseTextView alertDescription;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final BaseTextView alertTitle;

  /**
   * bottom and bottomLayout are two separate LinearLayout children with their own ids, and both
   * must be present.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BaseTextView leftButton;

  @NonNull
  public final BaseTextView rightButton;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private AlertFragmentSuggestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout alertContent, @NonNull BaseTextView alertDescription,
      @NonNull ImageView alertImage, @NonNull BaseTextView alertTitle,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomLayout,
      @NonNull BaseTextView leftButton, @NonNull BaseTextView rightButton) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertDescription = alertDescription;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it; attaching is done
    // separately so root stays this layout's root view.
    View root = inflater.inflate(R.layout.alert_fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Missing views are reported one at a time in this order; with alert_content absent, no later
    // id is checked.
    missingId: {
      id = R.id.alert_content;
      // findChildViewById returns null when no view under rootView has the id, sending control
      // past the return.
      RelativeLayout alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_description;
      BaseTextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      BaseTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.left_button;
      BaseTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      BaseTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new AlertFragmentSuggestionsBinding((NestedScrollView) rootView, alertContent,
          alertDescription, alertImage, alertTitle, bottom, bottomLayout, leftButton, rightButton);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing now means callers never see a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
