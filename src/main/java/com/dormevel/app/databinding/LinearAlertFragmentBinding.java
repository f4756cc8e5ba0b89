/*
 * Binds the views of the linear_alert_fragment layout, whose root is a NestedScrollView, to typed
 * final fields so callers can reach them without lookups by id. Either inflate overload creates
 * the view tree and passes it to bind. bind finds each required child in a fixed order, builds the
 * nested ToolbarBinding from the toolbar view, and only then calls the private constructor, so a
 * returned binding has every field set. The first missing child stops binding and raises a
 * NullPointerException that names its resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LinearAlertFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseTextView alertDescription;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final BaseTextView alertTitle;

  /**
   * Holds the binding built by ToolbarBinding.bind from the view found under alert_toolbar, not
   * that view itself, so the toolbar's contents are reached through this object.
   */
  @NonNull
  public final ToolbarBinding alertToolbar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final BaseTextView leftButton;

  @NonNull
  public final BaseTextView rightButton;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LinearAlertFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseTextView alertDescription, @NonNull ImageView alertImage,
      @NonNull BaseTextView alertTitle, @NonNull ToolbarBinding alertToolbar,
      @NonNull LinearLayout bottom, @NonNull BaseTextView leftButton,
      @NonNull BaseTextView rightButton) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
    this.alertToolbar = alertToolbar;
    this.bottom = bottom;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout parameters and the root is added by hand below; a true attachToParent
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.linear_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearAlertFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view; for
    // example, if alert_image is absent, the views after it are never looked up and the message
    // names alert_image in the package:type/entry form that getResourceName returns.
    missingId: {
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

      id = R.id.alert_toolbar;
      View alertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarBinding.bind is never handed null
      // from here.
      ToolbarBinding binding_alertToolbar = ToolbarBinding.bind(alertToolbar);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      // The cast requires the given view to be a NestedScrollView, the layout's root; a root of
      // another type fails with ClassCastException even after every child was found.
      return new LinearAlertFragmentBinding((NestedScrollView) rootView, alertDescription,
          alertImage, alertTitle, binding_alertToolbar, bottom, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
