/*
 * Wraps the row_layout_disclaimer layout, which exposes no child views, so the binding holds only
 * its LinearLayout root, created either by inflate or by passing an existing view to bind.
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

/**
 * A view binding for the row_layout_disclaimer.xml
 */
public final class RowLayoutDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private RowLayoutDisclaimerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowLayoutDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; attaching, when asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.row_layout_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDisclaimerBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail first on a null root. Without this check the cast
    // below would accept null and return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new RowLayoutDisclaimerBinding((LinearLayout) rootView);
  }
}
