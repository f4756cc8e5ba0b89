/*
 * Holds typed references to the intro help layout: a LinearLayout root with a back button and a
 * FrameLayout container. bind finds both children by id and returns an instance only when both
 * exist.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class ActivityIntroHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final FrameLayout helpActivityContainer;

  /**
   * Private, so instances come only through bind.
   */
  private ActivityIntroHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull FrameLayout helpActivityContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.helpActivityContainer = helpActivityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not parent, is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_intro_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // backButton is looked up first, so when both views are missing the message names
      // backButton.
      id = R.id.backButton;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.helpActivityContainer;
      FrameLayout helpActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpActivityContainer == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityIntroHelpBinding((LinearLayout) rootView, backButton,
          helpActivityContainer);
    }
    // id is whichever lookup returned null, and getResourceName turns it into the resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
