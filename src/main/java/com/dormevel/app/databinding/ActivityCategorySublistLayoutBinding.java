/*
 * Wraps the view tree of the category sublist layout so callers reach its children through typed
 * final fields instead of repeated id lookups. The inflate overloads build the tree from the
 * layout resource and hand it to bind; bind can also be called on a tree inflated elsewhere. bind
 * finds each required child in a fixed order and wraps the back button and search layout in their
 * own binding types. It builds the instance only after all nine children are found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivityCategorySublistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToAllCategoriesLayoutBinding backToAllCategoriesBtn;

  @NonNull
  public final BaseTextView changeLocation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final BaseTextView location;

  @NonNull
  public final RelativeLayout locationBar;

  @NonNull
  public final BaseTextView noResults;

  @NonNull
  public final RelativeLayout resultsLayout;

  /**
   * Also a nested binding, built over the child with id search_layout.
   */
  @NonNull
  public final DealsToolBarBinding searchLayout;

  @NonNull
  public final BaseTextView txtResultsData;

  private ActivityCategorySublistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ToAllCategoriesLayoutBinding backToAllCategoriesBtn,
      @NonNull BaseTextView changeLocation, @NonNull FrameLayout contentFrame,
      @NonNull BaseTextView location, @NonNull RelativeLayout locationBar,
      @NonNull BaseTextView noResults, @NonNull RelativeLayout resultsLayout,
      @NonNull DealsToolBarBinding searchLayout, @NonNull BaseTextView txtResultsData) {
    this.rootView = rootView;
    this.backToAllCategoriesBtn = backToAllCategoriesBtn;
    this.changeLocation = changeLocation;
    this.contentFrame = contentFrame;
    this.location = location;
    this.locationBar = locationBar;
    this.noResults = noResults;
    this.resultsLayout = resultsLayout;
    this.searchLayout = searchLayout;
    this.txtResultsData = txtResultsData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySublistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySublistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.activity_category_sublist_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySublistLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error names the missing view.
    int id;
    // Checks run in field order and stop at the first miss, so if both change_location and
    // location are absent, the error names only change_location.
    missingId: {
      id = R.id.back_to_all_categories_btn;
      View backToAllCategoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToAllCategoriesBtn == null) {
        break missingId;
      }
      // The nested binding is created right after its container passes the null check, before any
      // later lookup runs.
      ToAllCategoriesLayoutBinding binding_backToAllCategoriesBtn = ToAllCategoriesLayoutBinding.bind(backToAllCategoriesBtn);

      id = R.id.change_location;
      BaseTextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.location;
      BaseTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_bar;
      RelativeLayout locationBar = ViewBindings.findChildViewById(rootView, id);
      if (locationBar == null) {
        break missingId;
      }

      id = R.id.no_results;
      BaseTextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.results_layout;
      RelativeLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      DealsToolBarBinding binding_searchLayout = DealsToolBarBinding.bind(searchLayout);

      id = R.id.txt_results_data;
      BaseTextView txtResultsData = ViewBindings.findChildViewById(rootView, id);
      if (txtResultsData == null) {
        break missingId;
      }

      return new ActivityCategorySublistLayoutBinding((LinearLayout) rootView,
          binding_backToAllCategoriesBtn, changeLocation, contentFrame, location, locationBar,
          noResults, resultsLayout, binding_searchLayout, txtResultsData);
    }
    // id still holds the value from the failed step, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
