/*
 * Binds the events screen layout: inflate loads R.layout.fragment_events and hands the root to
 * bind, which looks up eight child views by ID and stores them, with the RelativeLayout root
 * available through getRoot. bind checks the views one at a time in a fixed order and stops at the
 * first ID with no match, throwing a NullPointerException that carries that ID's resource name.
 * Otherwise it calls the private constructor, so a returned binding never holds a null view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.google.android.material.tabs.TabLayout;

import customview.CustomSwipeRefreshLayout;
import customview.FilterEventsLayout;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeLocationView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * delimiter is typed as plain View, so a view of any class with this ID passes its lookup.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final FilterEventsLayout filtersLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout headingContainer;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Reached only from bind once all eight views are found. The fields are final and never
   * reassigned afterward.
   */
  private FragmentEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeLocationView, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull View delimiter, @NonNull FilterEventsLayout filtersLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout headingContainer,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.changeLocationView = changeLocationView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.delimiter = delimiter;
    this.filtersLayout = filtersLayout;
    this.fragmentContainer = fragmentContainer;
    this.headingContainer = headingContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. Attaching is done separately so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw with id still set to that lookup's ID. For example,
    // if swipeRefreshLayout and tabs are both absent, id stays R.id.swipeRefreshLayout because
    // tabs is never tried.
    missingId: {
      id = R.id.changeLocationView;
      TextView changeLocationView = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      FilterEventsLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.heading_container;
      ConstraintLayout headingContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which matches getRoot's return
      // type.
      return new FragmentEventsBinding((RelativeLayout) rootView, changeLocationView,
          constraintLayoutContainer, delimiter, filtersLayout, fragmentContainer, headingContainer,
          swipeRefreshLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name from getResourceName, so the missing view is reported by its
    // resource name rather than as a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
