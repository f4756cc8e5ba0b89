/*
 * Binds the search_header toolbar layout, a ConstraintLayout holding a search box with an icon and
 * text, a change-location box with an icon and a location name, and a label under the id textView.
 * Callers inflate through either overload or pass an existing view to bind. bind resolves all
 * seven children before it constructs the binding, so a returned binding never has a null field.
 * Fields are public and final, and the top view is reached through getRoot.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final BaseTextView searchToolbarLocationName;

  @NonNull
  public final BaseTextView textView;

  /**
   * This box and toolbarSearchBox are nested ConstraintLayout containers, not the root.
   * findChildViewById's result is checked against the declared type on assignment, so a different
   * view class under either id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbarChangeLocationBox;

  @NonNull
  public final BaseTextView toolbarSearch;

  @NonNull
  public final ConstraintLayout toolbarSearchBox;

  private SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView locationIcon,
      @NonNull ImageView searchIcon, @NonNull BaseTextView searchToolbarLocationName,
      @NonNull BaseTextView textView, @NonNull ConstraintLayout toolbarChangeLocationBox,
      @NonNull BaseTextView toolbarSearch, @NonNull ConstraintLayout toolbarSearchBox) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.searchIcon = searchIcon;
    this.searchToolbarLocationName = searchToolbarLocationName;
    this.textView = textView;
    this.toolbarChangeLocationBox = toolbarChangeLocationBox;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchBox = toolbarSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below when attachToParent is
    // true, and that path needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The seven lookups run in field order. For example, if search_toolbar_location_name is
    // absent, the first two lookups succeed and id holds that third id at the break. The exception
    // then names that id, and the later four lookups never run.
    missingId: {
      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_toolbar_location_name;
      BaseTextView searchToolbarLocationName = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarLocationName == null) {
        break missingId;
      }

      id = R.id.textView;
      BaseTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_change_location_box;
      ConstraintLayout toolbarChangeLocationBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeLocationBox == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      BaseTextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_box;
      ConstraintLayout toolbarSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBox == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element changes type.
      return new SearchHeaderBinding((ConstraintLayout) rootView, locationIcon, searchIcon,
          searchToolbarLocationName, textView, toolbarChangeLocationBox, toolbarSearch,
          toolbarSearchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
