/*
 * Binds the current-tracker rewards row, exposing its ConstraintLayout root with four required
 * children: three BaseTextViews and an ImageView. bind looks them up in a fixed order, stops at
 * the first one not found and reports it by resource name; otherwise it builds the binding with
 * every field set. The root is cast to ConstraintLayout, so the layout's root element must be one.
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

public final class RowRewardsCurrentTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView trackerDescriptionLabel;

  @NonNull
  public final ImageView trackerIcon;

  @NonNull
  public final BaseTextView trackerNameLabel;

  @NonNull
  public final BaseTextView trackerUpdateTimeLabel;

  private RowRewardsCurrentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView trackerDescriptionLabel, @NonNull ImageView trackerIcon,
      @NonNull BaseTextView trackerNameLabel, @NonNull BaseTextView trackerUpdateTimeLabel) {
    this.rootView = rootView;
    this.trackerDescriptionLabel = trackerDescriptionLabel;
    this.trackerIcon = trackerIcon;
    this.trackerNameLabel = trackerNameLabel;
    this.trackerUpdateTimeLabel = trackerUpdateTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardsCurrentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation only. The root is attached to it afterwards
   * when attachToParent is true, and is then bound.
   */
  @NonNull
  public static RowRewardsCurrentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_rewards_current_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardsCurrentTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: description label, icon, name label, update-time label. id is
    // reassigned before each check, so a failure reports exactly the one that is missing.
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

      id = R.id.tracker_update_time_label;
      BaseTextView trackerUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerUpdateTimeLabel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException if the inflated root is another
      // view type.
      return new RowRewardsCurrentTrackerBinding((ConstraintLayout) rootView,
          trackerDescriptionLabel, trackerIcon, trackerNameLabel, trackerUpdateTimeLabel);
    }
    // A missing tracker_icon, for instance, leaves id at R.id.tracker_icon and yields a message
    // ending with ":id/tracker_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
