/*
 * Gives typed access to the view-reservation layout: a nested orange title binding and a
 * reservation text view. bind looks up the title container, wraps it with
 * LayoutOrangeTitleBinding, then finds the text view; a missing id at either step ends in a
 * NullPointerException naming it. inflate only supplies bind with a new root.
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

public final class LayoutViewReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrangeTitleBinding eventReserveTitle;

  @NonNull
  public final BaseTextView txtViewMyReservation;

  private LayoutViewReservationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrangeTitleBinding eventReserveTitle,
      @NonNull BaseTextView txtViewMyReservation) {
    this.rootView = rootView;
    this.eventReserveTitle = eventReserveTitle;
    this.txtViewMyReservation = txtViewMyReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_reserve_title;
      // The title is fetched as a plain View since the field holds a binding wrapped around it
      // rather than the view.
      View eventReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventReserveTitle == null) {
        break missingId;
      }
      LayoutOrangeTitleBinding binding_eventReserveTitle = LayoutOrangeTitleBinding.bind(eventReserveTitle);

      // Reassigned before the lookup so that a failure here reports this id instead of the
      // title's.
      id = R.id.txt_view_my_reservation;
      BaseTextView txtViewMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyReservation == null) {
        break missingId;
      }

      return new LayoutViewReservationBinding((LinearLayout) rootView, binding_eventReserveTitle,
          txtViewMyReservation);
    }
    // Only the break statements reach this point; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
