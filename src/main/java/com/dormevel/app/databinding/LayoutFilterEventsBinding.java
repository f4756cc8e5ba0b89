/*
 * Binds the layout_filter_events layout. inflate builds the views, and bind checks for the filter
 * button, the filters container and the reset button. The root LinearLayout is exposed twice,
 * through getRoot and through filtersLayout, so both refer to one view. Any absent child stops
 * binding with an exception that names the missing resource.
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

public final class LayoutFilterEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView filterBtn;

  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * This is the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final BaseTextView resetFiltersBtn;

  private LayoutFilterEventsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView filterBtn, @NonNull LinearLayout filtersContainer,
      @NonNull LinearLayout filtersLayout, @NonNull BaseTextView resetFiltersBtn) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.filtersContainer = filtersContainer;
    this.filtersLayout = filtersLayout;
    this.resetFiltersBtn = resetFiltersBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_filter_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterBtn;
      BaseTextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup or null check. The cast fails
      // only if the root is not a LinearLayout.
      LinearLayout filtersLayout = (LinearLayout) rootView;

      id = R.id.resetFiltersBtn;
      BaseTextView resetFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersBtn == null) {
        break missingId;
      }

      return new LayoutFilterEventsBinding((LinearLayout) rootView, filterBtn, filtersContainer,
          filtersLayout, resetFiltersBtn);
    }
    // This point is reached only through a break, with id holding the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
