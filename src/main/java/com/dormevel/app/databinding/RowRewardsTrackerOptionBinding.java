/*
 * Wraps the inflated row_rewards_tracker_option layout so callers reach its arrow, icon, icon card
 * and name label through typed fields. Both inflate overloads end in bind, which resolves every
 * child once and then builds the binding with final fields. bind can also be called on its own for
 * a view that other code already inflated. getRoot hands back the ConstraintLayout top view, which
 * is the view to add to a parent or list.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class RowRewardsTrackerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView trackerIcon;

  @NonNull
  public final CardView trackerIconContainer;

  @NonNull
  public final BaseTextView trackerNameLabel;

  private RowRewardsTrackerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemArrow, @NonNull ImageView trackerIcon,
      @NonNull CardView trackerIconContainer, @NonNull BaseTextView trackerNameLabel) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.trackerIcon = trackerIcon;
    this.trackerIconContainer = trackerIconContainer;
    this.trackerNameLabel = trackerNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardsTrackerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardsTrackerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens separately below, so a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.row_rewards_tracker_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardsTrackerOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that child. bind either finds every child or throws, and never returns a partly filled
    // binding.
    missingId: {
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.tracker_icon;
      ImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = R.id.tracker_icon_container;
      CardView trackerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerIconContainer == null) {
        break missingId;
      }

      id = R.id.tracker_name_label;
      BaseTextView trackerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new RowRewardsTrackerOptionBinding((ConstraintLayout) rootView, itemArrow, trackerIcon,
          trackerIconContainer, trackerNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
