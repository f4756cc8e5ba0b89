/*
 * Gives typed access to the layout_calendar_layout layout: a LinearLayout root holding a
 * LinearLayout of days and an included week layout. The week layout is exposed as its own
 * CalendarWeeksLayoutBinding rather than as a raw view. bind first finds both children, then hands
 * the week view to the nested binding's bind, and only after that builds this object.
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

public final class LayoutCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysContainer;

  /**
   * Holds the nested binding, not a View; its root view comes from that binding's getRoot.
   */
  @NonNull
  public final CalendarWeeksLayoutBinding weekLayout;

  private LayoutCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer, @NonNull CalendarWeeksLayoutBinding weekLayout) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout params from its XML and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params; attaching happens in the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      // Found as a plain View, because its typed wrapper is built on the next step rather than by
      // this lookup.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // The nested bind runs before the outer object exists, so anything it throws about the week
      // layout's own children surfaces from this bind.
      CalendarWeeksLayoutBinding binding_weekLayout = CalendarWeeksLayoutBinding.bind(weekLayout);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutCalendarLayoutBinding((LinearLayout) rootView, daysContainer,
          binding_weekLayout);
    }
    // Reached only through a break, with id holding R.id.daysContainer or R.id.weekLayout,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
