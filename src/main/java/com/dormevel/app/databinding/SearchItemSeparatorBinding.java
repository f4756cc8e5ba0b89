/*
 * Binds search_item_separator, a layout whose only view is its root, so the binding holds nothing
 * but that view. inflate creates the view with optional attachment to parent, and bind wraps an
 * existing view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class SearchItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchItemSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes null with false, so it never reaches addView. Any caller
    // passing true must supply a parent.
    View root = inflater.inflate(R.layout.search_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSeparatorBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test turns a null root into a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchItemSeparatorBinding(rootView);
  }
}
