/*
 * Turns the purchase card-detail row layout into a binding whose only exposed view is the root
 * LinearLayout; both inflate overloads end in bind.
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

public final class RowLayoutPurchaseCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowLayoutPurchaseCardDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPurchaseCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPurchaseCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseCardDetailBinding bind(@NonNull View rootView) {
    // Only the root is checked, since no child ids are required; a null root fails here with the
    // message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout, because the
    // constructor stores the root with that type.
    return new RowLayoutPurchaseCardDetailBinding((LinearLayout) rootView);
  }
}
