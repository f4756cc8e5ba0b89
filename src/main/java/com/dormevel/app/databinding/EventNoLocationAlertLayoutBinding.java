/*
 * Binds the no-location alert layout, whose root is a NestedScrollView. It has six required
 * descendants: an image, a title, a description, a LinearLayout named bottom, and two BaseTextView
 * fields, leftButton and rightButton. The inflate overloads create the tree from
 * R.layout.event_no_location_alert_layout and defer to bind. bind resolves the six snake_case ids
 * into camel-case fields and throws a NullPointerException naming the first id it cannot find.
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

public final class EventNoLocationAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseTextView alertDescription;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final BaseTextView alertTitle;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final BaseTextView leftButton;

  @NonNull
  public final BaseTextView rightButton;

  /**
   * Stores references only. Each field name is the camel-case form of its layout id, for example
   * alertDescription for R.id.alert_description.
   */
  private EventNoLocationAlertLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseTextView alertDescription, @NonNull ImageView alertImage,
      @NonNull BaseTextView alertTitle, @NonNull LinearLayout bottom,
      @NonNull BaseTextView leftButton, @NonNull BaseTextView rightButton) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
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
  public static EventNoLocationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventNoLocationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root, not parent, because attachToRoot is false. With
    // attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.event_no_location_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventNoLocationAlertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      BaseTextView alertDescription = ViewBindings.findChildViewById(rootView, R.id.alert_description);
      if (alertDescription == null) {
        id = R.id.alert_description;
        break missingId;
      }

      ImageView alertImage = ViewBindings.findChildViewById(rootView, R.id.alert_image);
      if (alertImage == null) {
        id = R.id.alert_image;
        break missingId;
      }

      BaseTextView alertTitle = ViewBindings.findChildViewById(rootView, R.id.alert_title);
      if (alertTitle == null) {
        id = R.id.alert_title;
        break missingId;
      }

      LinearLayout bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        id = R.id.bottom;
        break missingId;
      }

      BaseTextView leftButton = ViewBindings.findChildViewById(rootView, R.id.left_button);
      if (leftButton == null) {
        id = R.id.left_button;
        break missingId;
      }

      BaseTextView rightButton = ViewBindings.findChildViewById(rootView, R.id.right_button);
      if (rightButton == null) {
        id = R.id.right_button;
        break missingId;
      }

      // The root cast assumes the tree's top element is a NestedScrollView; a tree with another
      // root type fails here even when all six children exist.
      return new EventNoLocationAlertLayoutBinding((NestedScrollView) rootView, alertDescription,
          alertImage, alertTitle, bottom, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
