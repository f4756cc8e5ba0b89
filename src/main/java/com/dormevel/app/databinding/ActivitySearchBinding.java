/*
 * Binds the search screen's layout to typed public fields: a search box, clear and cancel
 * controls, suggestion and result lists, a spinner, a filters row and an empty-results view under
 * a LinearLayout root. inflate creates the tree from activity_search and passes it to bind. bind
 * checks each ID in turn, stops at the first missing one and throws, and otherwise builds the
 * holder with all eighteen public view fields. The holder keeps no other state and every field is
 * final, so a new view tree needs a new binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.FilterEventsLayout;
import customview.MissingSearchResultsView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same LinearLayout object is also exposed as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearQuery;

  @NonNull
  public final BaseTextView cancelBtn;

  @NonNull
  public final TextView changeLocationView;

  @NonNull
  public final LinearLayout constraintLayoutContainer;

  /**
   * Not a separate child: bind assigns the root itself here, so container is the same object
   * getRoot returns and changes made through it act on the whole screen's top-level layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FilterEventsLayout filtersLayout;

  @NonNull
  public final MissingSearchResultsView missingSearchResults;

  @NonNull
  public final SearchView search;

  @NonNull
  public final BaseTextView searchActivityHeader;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout searchResultsContainer;

  @NonNull
  public final ProgressBar searchResultsSectionSpinner;

  @NonNull
  public final ScrollView searchScrollView;

  @NonNull
  public final LinearLayout searchSuggestionsContainer;

  @NonNull
  public final BaseTextView searchSuggestionsHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView suggestionsList;

  /**
   * Private so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the arguments at the construction in bind, since neighbours share
   * types (four LinearLayouts, three BaseTextViews, two RecyclerViews) and a swap would still
   * compile.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearQuery,
      @NonNull BaseTextView cancelBtn, @NonNull TextView changeLocationView,
      @NonNull LinearLayout constraintLayoutContainer, @NonNull LinearLayout container,
      @NonNull FilterEventsLayout filtersLayout,
      @NonNull MissingSearchResultsView missingSearchResults, @NonNull SearchView search,
      @NonNull BaseTextView searchActivityHeader, @NonNull RelativeLayout searchContainer,
      @NonNull RecyclerView searchList, @NonNull LinearLayout searchResultsContainer,
      @NonNull ProgressBar searchResultsSectionSpinner, @NonNull ScrollView searchScrollView,
      @NonNull LinearLayout searchSuggestionsContainer,
      @NonNull BaseTextView searchSuggestionsHeader, @NonNull View separator,
      @NonNull RecyclerView suggestionsList) {
    this.rootView = rootView;
    this.btnClearQuery = btnClearQuery;
    this.cancelBtn = cancelBtn;
    this.changeLocationView = changeLocationView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.container = container;
    this.filtersLayout = filtersLayout;
    this.missingSearchResults = missingSearchResults;
    this.search = search;
    this.searchActivityHeader = searchActivityHeader;
    this.searchContainer = searchContainer;
    this.searchList = searchList;
    this.searchResultsContainer = searchResultsContainer;
    this.searchResultsSectionSpinner = searchResultsSectionSpinner;
    this.searchScrollView = searchScrollView;
    this.searchSuggestionsContainer = searchSuggestionsContainer;
    this.searchSuggestionsHeader = searchSuggestionsHeader;
    this.separator = separator;
    this.suggestionsList = suggestionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed and attachToParent is honoured by the explicit addView below,
    // because inflating with attach true would return the parent and bind would then search the
    // wrong root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the single-argument inflate always passes null and false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if search_container is missing, id still holds
    // R.id.search_container when the break lands, so the exception names that ID even though every
    // earlier view was found.
    missingId: {
      id = R.id.btn_clear_query;
      ImageView btnClearQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnClearQuery == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      BaseTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.changeLocationView;
      TextView changeLocationView = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container;
      LinearLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      // No lookup is done for container: the root view fills this field, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.filters_layout;
      FilterEventsLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.missing_search_results;
      MissingSearchResultsView missingSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (missingSearchResults == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_activity_header;
      BaseTextView searchActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityHeader == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_results_container;
      LinearLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.searchResultsSectionSpinner;
      ProgressBar searchResultsSectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSectionSpinner == null) {
        break missingId;
      }

      id = R.id.search_scroll_view;
      ScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      id = R.id.search_suggestions_container;
      LinearLayout searchSuggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.search_suggestions_header;
      BaseTextView searchSuggestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is a plain View, so any widget type carrying this ID satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, btnClearQuery, cancelBtn,
          changeLocationView, constraintLayoutContainer, container, filtersLayout,
          missingSearchResults, search, searchActivityHeader, searchContainer, searchList,
          searchResultsContainer, searchResultsSectionSpinner, searchScrollView,
          searchSuggestionsContainer, searchSuggestionsHeader, separator, suggestionsList);
    }
    // Turns the numeric id into its full resource name for the message; callers that want to
    // recover from a malformed layout must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
