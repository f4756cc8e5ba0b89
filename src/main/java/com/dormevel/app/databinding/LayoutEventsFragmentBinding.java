/*
 * Binds the events fragment layout, whose RelativeLayout root holds a RecyclerView, a
 * MissingSearchResultsView, a ProgressBar, a BaseTextView and a ConstraintLayout. inflate expands
 * the resource and calls bind. bind looks up those five children by id and reuses the root as
 * weeklyEventsParentLayout. Which of these views is shown or hidden is not decided here; the
 * binding only keeps references for the code that drives the screen.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.MissingSearchResultsView;

public final class LayoutEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView eventRecycler;

  @NonNull
  public final MissingSearchResultsView missingSearchResults;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTextView txtResultsData;

  @NonNull
  public final ConstraintLayout weeklyConstraintLayout;

  @NonNull
  public final RelativeLayout weeklyEventsParentLayout;

  private LayoutEventsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView eventRecycler,
      @NonNull MissingSearchResultsView missingSearchResults, @NonNull ProgressBar progressBar,
      @NonNull BaseTextView txtResultsData, @NonNull ConstraintLayout weeklyConstraintLayout,
      @NonNull RelativeLayout weeklyEventsParentLayout) {
    this.rootView = rootView;
    this.eventRecycler = eventRecycler;
    this.missingSearchResults = missingSearchResults;
    this.progressBar = progressBar;
    this.txtResultsData = txtResultsData;
    this.weeklyConstraintLayout = weeklyConstraintLayout;
    this.weeklyEventsParentLayout = weeklyEventsParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation but is not attached to. Attaching
    // waits for the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break leaves the
    // failing id. For example, with progress_bar missing, event_recycler and
    // missing_search_results succeed first and the message names progress_bar.
    missingId: {
      id = R.id.event_recycler;
      RecyclerView eventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventRecycler == null) {
        break missingId;
      }

      id = R.id.missing_search_results;
      // A view with this id of another type throws ClassCastException on assignment instead of
      // reaching the null check.
      MissingSearchResultsView missingSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (missingSearchResults == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_results_data;
      BaseTextView txtResultsData = ViewBindings.findChildViewById(rootView, id);
      if (txtResultsData == null) {
        break missingId;
      }

      id = R.id.weekly_constraint_layout;
      ConstraintLayout weeklyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyConstraintLayout == null) {
        break missingId;
      }

      // This view is not looked up: the root is reused, so weeklyEventsParentLayout and rootView
      // are the same RelativeLayout.
      RelativeLayout weeklyEventsParentLayout = (RelativeLayout) rootView;

      return new LayoutEventsFragmentBinding((RelativeLayout) rootView, eventRecycler,
          missingSearchResults, progressBar, txtResultsData, weeklyConstraintLayout,
          weeklyEventsParentLayout);
    }
    // This line is only reached through a break. The name from getResourceName identifies the
    // missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
