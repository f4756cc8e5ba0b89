/*
 * Binds search_header_new, a RelativeLayout holding an icon and a title label. inflate builds the
 * tree, optionally attaches it, then delegates to bind. bind finds the two children and wraps them
 * with the root in a binding whose fields are final. bind can also wrap a view that other code
 * inflated.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SearchHeaderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchHeaderIcon;

  @NonNull
  public final BaseTextView searchHeaderTitle;

  private SearchHeaderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchHeaderIcon, @NonNull BaseTextView searchHeaderTitle) {
    this.rootView = rootView;
    this.searchHeaderIcon = searchHeaderIcon;
    this.searchHeaderTitle = searchHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is attached below when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The icon is looked up before the title, so if both are missing the exception reports
    // searchHeaderIcon. A missing title only shows up once the icon exists.
    missingId: {
      id = R.id.searchHeaderIcon;
      ImageView searchHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderIcon == null) {
        break missingId;
      }

      id = R.id.searchHeaderTitle;
      BaseTextView searchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here or the cast throws ClassCastException.
      return new SearchHeaderNewBinding((RelativeLayout) rootView, searchHeaderIcon,
          searchHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
