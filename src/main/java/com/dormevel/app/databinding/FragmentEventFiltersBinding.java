/*
 * Wraps the event-filter layout: it inflates R.layout.fragment_event_filters, or takes an existing
 * view, then looks up sixteen child views by ID and keeps them in final fields, with the
 * NestedScrollView root exposed through getRoot. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds all sixteen views. The
 * lookups run in a fixed order inside a labeled block. The first ID that comes back null ends the
 * search and becomes a NullPointerException naming that ID. Nothing is shared between instances,
 * and no field is reassigned after construction.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.CheckableTextView;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class FragmentEventFiltersBinding implements ViewBinding {
  /**
   * The root is private and typed as NestedScrollView, so callers reach it only through getRoot,
   * which returns that narrower type instead of View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseTextView clearFilterBtn;

  @NonNull
  public final BaseTextView doneBtn;

  @NonNull
  public final RecyclerView eventCrategoriesRecycler;

  /**
   * filterAARP, filterInPerson, filterLocal, filterNational, filterOnline and filterState are the
   * six CheckableTextView fields. Their checked state lives in those views, since this class
   * stores nothing but view references.
   */
  @NonNull
  public final CheckableTextView filterAARP;

  @NonNull
  public final BaseTextView filterEventsLbl;

  @NonNull
  public final CheckableTextView filterInPerson;

  @NonNull
  public final CheckableTextView filterLocal;

  @NonNull
  public final CheckableTextView filterNational;

  @NonNull
  public final CheckableTextView filterOnline;

  @NonNull
  public final CheckableTextView filterState;

  @NonNull
  public final LinearLayout filtersLocalStateContainer;

  @NonNull
  public final LinearLayout filtersNationwideContainer;

  @NonNull
  public final BaseTextView locationLabelView;

  @NonNull
  public final BaseTextView showResultsBtn;

  @NonNull
  public final FrameLayout submitButtonContainer;

  @NonNull
  public final BaseTextView textCatecoriesLoading;

  private FragmentEventFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseTextView clearFilterBtn, @NonNull BaseTextView doneBtn,
      @NonNull RecyclerView eventCrategoriesRecycler, @NonNull CheckableTextView filterAARP,
      @NonNull BaseTextView filterEventsLbl, @NonNull CheckableTextView filterInPerson,
      @NonNull CheckableTextView filterLocal, @NonNull CheckableTextView filterNational,
      @NonNull CheckableTextView filterOnline, @NonNull CheckableTextView filterState,
      @NonNull LinearLayout filtersLocalStateContainer,
      @NonNull LinearLayout filtersNationwideContainer, @NonNull BaseTextView locationLabelView,
      @NonNull BaseTextView showResultsBtn, @NonNull FrameLayout submitButtonContainer,
      @NonNull BaseTextView textCatecoriesLoading) {
    this.rootView = rootView;
    this.clearFilterBtn = clearFilterBtn;
    this.doneBtn = doneBtn;
    this.eventCrategoriesRecycler = eventCrategoriesRecycler;
    this.filterAARP = filterAARP;
    this.filterEventsLbl = filterEventsLbl;
    this.filterInPerson = filterInPerson;
    this.filterLocal = filterLocal;
    this.filterNational = filterNational;
    this.filterOnline = filterOnline;
    this.filterState = filterState;
    this.filtersLocalStateContainer = filtersLocalStateContainer;
    this.filtersNationwideContainer = filtersNationwideContainer;
    this.locationLabelView = locationLabelView;
    this.showResultsBtn = showResultsBtn;
    this.submitButtonContainer = submitButtonContainer;
    this.textCatecoriesLoading = textCatecoriesLoading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a parent and is not attached
   * anywhere. The caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEventFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent is used
    // here only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_event_filters, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventFiltersBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The code after the block turns that ID into the message.
    int id;
    // Any break missingId skips the return and falls through to the throw below, so reaching the
    // return means all sixteen lookups succeeded. The lookup order decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.clear_filter_btn;
      // findChildViewById returns null when no view under rootView has this ID. The result is
      // assigned to the declared type, so a view of an unrelated class carrying this ID would fail
      // here with ClassCastException instead.
      BaseTextView clearFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      BaseTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.event_crategories_recycler;
      RecyclerView eventCrategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventCrategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.filterAARP;
      CheckableTextView filterAARP = ViewBindings.findChildViewById(rootView, id);
      if (filterAARP == null) {
        break missingId;
      }

      id = R.id.filterEventsLbl;
      BaseTextView filterEventsLbl = ViewBindings.findChildViewById(rootView, id);
      if (filterEventsLbl == null) {
        break missingId;
      }

      id = R.id.filterInPerson;
      CheckableTextView filterInPerson = ViewBindings.findChildViewById(rootView, id);
      if (filterInPerson == null) {
        break missingId;
      }

      id = R.id.filterLocal;
      CheckableTextView filterLocal = ViewBindings.findChildViewById(rootView, id);
      if (filterLocal == null) {
        break missingId;
      }

      id = R.id.filterNational;
      CheckableTextView filterNational = ViewBindings.findChildViewById(rootView, id);
      if (filterNational == null) {
        break missingId;
      }

      id = R.id.filterOnline;
      CheckableTextView filterOnline = ViewBindings.findChildViewById(rootView, id);
      if (filterOnline == null) {
        break missingId;
      }

      id = R.id.filterState;
      CheckableTextView filterState = ViewBindings.findChildViewById(rootView, id);
      if (filterState == null) {
        break missingId;
      }

      id = R.id.filters_local_state_container;
      LinearLayout filtersLocalStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersLocalStateContainer == null) {
        break missingId;
      }

      id = R.id.filters_nationwide_container;
      LinearLayout filtersNationwideContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersNationwideContainer == null) {
        break missingId;
      }

      id = R.id.location_label_view;
      BaseTextView locationLabelView = ViewBindings.findChildViewById(rootView, id);
      if (locationLabelView == null) {
        break missingId;
      }

      id = R.id.show_results_btn;
      BaseTextView showResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showResultsBtn == null) {
        break missingId;
      }

      id = R.id.submit_button_container;
      FrameLayout submitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainer == null) {
        break missingId;
      }

      id = R.id.text_catecories_loading;
      BaseTextView textCatecoriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (textCatecoriesLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type makes this
      // line throw ClassCastException rather than the missing-ID exception.
      return new FragmentEventFiltersBinding((NestedScrollView) rootView, clearFilterBtn, doneBtn,
          eventCrategoriesRecycler, filterAARP, filterEventsLbl, filterInPerson, filterLocal,
          filterNational, filterOnline, filterState, filtersLocalStateContainer,
          filtersNationwideContainer, locationLabelView, showResultsBtn, submitButtonContainer,
          textCatecoriesLoading);
    }
    // Resource names have the form package:type/entry. If only the done button were absent, the
    // message would end in com.dormevel.app:id/done_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
