/*
 * Binds the event reservation time layout. inflate expands the resource, and bind resolves a
 * RelativeLayout, a BaseTextView and a Spinner beneath a LinearLayout root. The result is one
 * instance whose fields all point at views of that single inflated tree. A missing id ends bind
 * with an exception rather than a binding with null fields.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutEventReservationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView reserveSeat;

  @NonNull
  public final Spinner showTimingsSpinner;

  private LayoutEventReservationTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull BaseTextView reserveSeat,
      @NonNull Spinner showTimingsSpinner) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.reserveSeat = reserveSeat;
    this.showTimingsSpinner = showTimingsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventReservationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventReservationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_event_reservation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventReservationTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block reports the view that was
    // not found. The order checked is relativeLayout, reserve_seat, then show_timings_spinner.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.reserve_seat;
      BaseTextView reserveSeat = ViewBindings.findChildViewById(rootView, id);
      if (reserveSeat == null) {
        break missingId;
      }

      id = R.id.show_timings_spinner;
      // The result type is inferred from this assignment. A view with this id that is not a
      // Spinner therefore throws ClassCastException instead of returning null.
      Spinner showTimingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (showTimingsSpinner == null) {
        break missingId;
      }

      return new LayoutEventReservationTimeBinding((LinearLayout) rootView, relativeLayout,
          reserveSeat, showTimingsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
