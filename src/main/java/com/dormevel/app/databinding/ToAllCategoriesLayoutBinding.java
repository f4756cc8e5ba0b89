/*
 * Inflates to_all_categories_layout and wraps its LinearLayout root without looking up any
 * children, so getRoot is the only view it exposes. inflate always goes through bind, which
 * rejects a null view and casts any other view to LinearLayout.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class ToAllCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToAllCategoriesLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToAllCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToAllCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.to_all_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToAllCategoriesLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a root that is not a
    // LinearLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToAllCategoriesLayoutBinding((LinearLayout) rootView);
  }
}
