/*
 * Wraps the purchase empty-saved-card row layout and exposes nothing beyond its root LinearLayout,
 * which bind receives from either inflate overload.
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

public final class RowLayoutPurchaseEmptySavedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowLayoutPurchaseEmptySavedCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static RowLayoutPurchaseEmptySavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPurchaseEmptySavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_empty_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseEmptySavedCardBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowLayoutPurchaseEmptySavedCardBinding((LinearLayout) rootView);
  }
}
