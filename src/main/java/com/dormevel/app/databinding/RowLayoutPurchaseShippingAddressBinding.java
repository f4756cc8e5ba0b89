/*
 * Inflates or wraps the purchase shipping-address row layout. The binding holds only the root
 * LinearLayout and exposes no child views.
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

public final class RowLayoutPurchaseShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowLayoutPurchaseShippingAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPurchaseShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; the root is added to parent afterwards, and
   * only if attachToParent is true.
   */
  @NonNull
  public static RowLayoutPurchaseShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseShippingAddressBinding bind(@NonNull View rootView) {
    // bind rejects a null root with a "rootView" NullPointerException, then casts the root to
    // LinearLayout, which fails for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowLayoutPurchaseShippingAddressBinding((LinearLayout) rootView);
  }
}
