/*
 * Inflates or wraps the purchase radio-group row layout and exposes its root plus the one
 * RadioGroup found under it. bind does the lookup and refuses to build the binding when that child
 * is missing, so purchaseCardListGroup is never null once an instance exists.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class RowLayoutPurchaseRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup purchaseCardListGroup;

  private RowLayoutPurchaseRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup purchaseCardListGroup) {
    this.rootView = rootView;
    this.purchaseCardListGroup = purchaseCardListGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPurchaseRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is a separate step that
   * runs only when requested, and the root then goes through bind like any other view.
   */
  @NonNull
  public static RowLayoutPurchaseRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the error path after this block can name the missing
    // view.
    missingId: {
      id = R.id.purchase_card_list_group;
      // The result is assigned straight to a RadioGroup, so a view with this id but of another
      // type fails with a ClassCastException instead of being reported as missing.
      RadioGroup purchaseCardListGroup = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCardListGroup == null) {
        break missingId;
      }

      return new RowLayoutPurchaseRadioGroupBinding((LinearLayout) rootView,
          purchaseCardListGroup);
    }
    // Produces a name such as "<package>:id/purchase_card_list_group" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
