/*
 * Gives typed access to the row_unsync_tracker_confirm layout, a ConstraintLayout root holding an
 * icon, a name label and a description label. The two inflate overloads create the view tree and
 * delegate to bind, which looks up the three children once. bind can also be called directly on a
 * view inflated by other code. Fields are final, so a binding stays tied to one view tree for its
 * lifetime.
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

public final class RowUnsyncTrackerConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView trackerDescriptionLabel;

  @NonNull
  public final ImageView trackerIcon;

  @NonNull
  public final BaseTextView trackerNameLabel;

  private RowUnsyncTrackerConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView trackerDescriptionLabel, @NonNull ImageView trackerIcon,
      @NonNull BaseTextView trackerNameLabel) {
    this.rootView = rootView;
    this.trackerDescriptionLabel = trackerDescriptionLabel;
    this.trackerIcon = trackerIcon;
    this.trackerNameLabel = trackerNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnsyncTrackerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnsyncTrackerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The row is added by hand when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.row_unsync_tracker_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnsyncTrackerConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order description, icon, name. The first null result exits the block with
    // id still set, and getResourceName turns that id into a name of the form package:id/entry for
    // the exception.
    missingId: {
      id = R.id.tracker_description_label;
      BaseTextView trackerDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tracker_icon;
      ImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = R.id.tracker_name_label;
      BaseTextView trackerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLabel == null) {
        break missingId;
      }

      return new RowUnsyncTrackerConfirmBinding((ConstraintLayout) rootView,
          trackerDescriptionLabel, trackerIcon, trackerNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
