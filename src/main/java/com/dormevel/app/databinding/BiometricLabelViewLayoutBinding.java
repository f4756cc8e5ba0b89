/*
 * Binds biometric_label_view_layout, whose FrameLayout root holds a text view and an image view.
 * inflate builds the tree and hands it to bind, which finds both children by ID and keeps them in
 * final fields for callers.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class BiometricLabelViewLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseTextView label;

  @NonNull
  public final ImageView logo;

  private BiometricLabelViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BaseTextView label, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.label = label;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricLabelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricLabelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biometric_label_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricLabelViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      BaseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new BiometricLabelViewLayoutBinding((FrameLayout) rootView, label, logo);
    }
    // Only the first absent view is named: if label is missing, logo is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
