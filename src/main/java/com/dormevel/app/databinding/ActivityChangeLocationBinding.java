/*
 * Gives typed access to the change-location screen's views: a search field, a location list, a
 * progress bar, a current-location section and a nested toolbar binding. The inflate overloads
 * read the layout resource and pass the resulting tree to bind, which locates all eleven required
 * children in declaration order. bind stores them in final fields through the private constructor,
 * so a binding exists only once every child is found. The toolbar child is wrapped in its own
 * binding type instead of being kept as a raw view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivityChangeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView currentLocationHeader;

  @NonNull
  public final LinearLayout currentLocationLayout;

  @NonNull
  public final BaseTextView listHeaderName;

  @NonNull
  public final BaseTextView location;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * A RecyclerView reference only; its adapter and layout manager are not set here and must be
   * supplied by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView locationList;

  /**
   * Exposed as a plain EditText, so any text listeners or input handling are added by the caller
   * after binding.
   */
  @NonNull
  public final EditText locationSearch;

  @NonNull
  public final BaseTextView locationUsageDescription;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the child with id search_toolbar; its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final ToolbarChangeLocationBinding searchToolbar;

  @NonNull
  public final BaseTextView useMyCurrentLocation;

  private ActivityChangeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView currentLocationHeader, @NonNull LinearLayout currentLocationLayout,
      @NonNull BaseTextView listHeaderName, @NonNull BaseTextView location,
      @NonNull LinearLayout locationLayout, @NonNull RecyclerView locationList,
      @NonNull EditText locationSearch, @NonNull BaseTextView locationUsageDescription,
      @NonNull ProgressBar progressBar, @NonNull ToolbarChangeLocationBinding searchToolbar,
      @NonNull BaseTextView useMyCurrentLocation) {
    this.rootView = rootView;
    this.currentLocationHeader = currentLocationHeader;
    this.currentLocationLayout = currentLocationLayout;
    this.listHeaderName = listHeaderName;
    this.location = location;
    this.locationLayout = locationLayout;
    this.locationList = locationList;
    this.locationSearch = locationSearch;
    this.locationUsageDescription = locationUsageDescription;
    this.progressBar = progressBar;
    this.searchToolbar = searchToolbar;
    this.useMyCurrentLocation = useMyCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params, so the caller places it, for example through setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional add below does the attaching, so the
    // tree is bound in the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_change_location, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error names the missing view.
    int id;
    // Only the first missing child is reported: with both location_list and progress_bar absent,
    // the loop of checks stops at location_list and the message names it alone.
    missingId: {
      id = R.id.current_location_header;
      BaseTextView currentLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationHeader == null) {
        break missingId;
      }

      id = R.id.current_location_layout;
      LinearLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.list_header_name;
      BaseTextView listHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderName == null) {
        break missingId;
      }

      id = R.id.location;
      BaseTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_search;
      EditText locationSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.location_usage_description;
      BaseTextView locationUsageDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationUsageDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      // Created immediately after its null check, so the toolbar binding never wraps a null view.
      ToolbarChangeLocationBinding binding_searchToolbar = ToolbarChangeLocationBinding.bind(searchToolbar);

      id = R.id.use_my_current_location;
      BaseTextView useMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyCurrentLocation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityChangeLocationBinding((LinearLayout) rootView, currentLocationHeader,
          currentLocationLayout, listHeaderName, location, locationLayout, locationList,
          locationSearch, locationUsageDescription, progressBar, binding_searchToolbar,
          useMyCurrentLocation);
    }
    // id still holds the failed lookup's value, and getResourceName turns that number into the
    // name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
