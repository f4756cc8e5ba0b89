/*
 * Binds fragment_change_tracker_confirm, a ConstraintLayout root holding an
 * UnsyncTrackerConfirmationView and two BaseTextViews, to public final fields. inflate builds the
 * tree and calls bind. bind looks up current_tracker_view, no_button and yes_button in that order,
 * then builds the holder or throws a NullPointerException naming the first one missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.UnsyncTrackerConfirmationView;

public final class FragmentChangeTrackerConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnsyncTrackerConfirmationView currentTrackerView;

  @NonNull
  public final BaseTextView noButton;

  @NonNull
  public final BaseTextView yesButton;

  /**
   * Private: only bind creates instances, and only after all three views are found non-null.
   */
  private FragmentChangeTrackerConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnsyncTrackerConfirmationView currentTrackerView, @NonNull BaseTextView noButton,
      @NonNull BaseTextView yesButton) {
    this.rootView = rootView;
    this.currentTrackerView = currentTrackerView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeTrackerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeTrackerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated ConstraintLayout, not the parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_tracker_confirm, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeTrackerConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if current_tracker_view is found but no_button is not, the block exits with id
    // equal to R.id.no_button, and yes_button is never searched.
    missingId: {
      id = R.id.current_tracker_view;
      UnsyncTrackerConfirmationView currentTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackerView == null) {
        break missingId;
      }

      id = R.id.no_button;
      BaseTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      BaseTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new FragmentChangeTrackerConfirmBinding((ConstraintLayout) rootView, currentTrackerView,
          noButton, yesButton);
    }
    // The thrown message ends with the missing id's full resource name rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
