/*
 * Binds a layout with a LinearLayout root and three text children, exposed as seatsLeft, time and
 * timngs. Inflate creates the tree and calls bind, which looks up the three in that order and
 * throws a NullPointerException naming the first one not found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SpinnerTimingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView seatsLeft;

  @NonNull
  public final BaseTextView time;

  @NonNull
  public final BaseTextView timngs;

  /**
   * Private; bind calls it only once every child is found.
   */
  private SpinnerTimingsBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView seatsLeft,
      @NonNull BaseTextView time, @NonNull BaseTextView timngs) {
    this.rootView = rootView;
    this.seatsLeft = seatsLeft;
    this.time = time;
    this.timngs = timngs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes layout params here; the manual addView below keeps the
    // returned root equal to the item layout.
    View root = inflater.inflate(R.layout.spinner_timings, parent, false);
    // Passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTimingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Id tracks the current lookup; if seats_left and time exist but timngs does not, the third
      // check breaks and the message names timngs.
      id = R.id.seats_left;
      BaseTextView seatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (seatsLeft == null) {
        break missingId;
      }

      id = R.id.time;
      BaseTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timngs;
      BaseTextView timngs = ViewBindings.findChildViewById(rootView, id);
      if (timngs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SpinnerTimingsBinding((LinearLayout) rootView, seatsLeft, time, timngs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
