/*
 * Inflates or wraps the purchase billing-address row layout and holds typed references to its
 * required child views: a nested billing-address field group, two separator views and two
 * checkboxes. Both inflate overloads end in bind, and bind is the only place an instance is built,
 * so each reference is looked up once and then stays fixed. bind checks the children in a fixed
 * order, stops at the first one it cannot find, and reports it by resource name.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class RowLayoutPurchaseBillingAddressBinding implements ViewBinding {
  /**
   * Holds the inner field group's own binding, so callers reach those inner views through this
   * object instead of searching the tree again.
   */
  @NonNull
  public final RowLayoutBillingAddressBinding billingAddressFields;

  @NonNull
  public final View billingBottomSeparator;

  @NonNull
  public final View billingTopSeparator;

  @NonNull
  public final CheckBox checkboxSameAddress;

  @NonNull
  public final CheckBox checkboxSaveThisPayment;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so that instances come only from bind, which has already found every argument under
   * the root.
   */
  private RowLayoutPurchaseBillingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RowLayoutBillingAddressBinding billingAddressFields,
      @NonNull View billingBottomSeparator, @NonNull View billingTopSeparator,
      @NonNull CheckBox checkboxSameAddress, @NonNull CheckBox checkboxSaveThisPayment) {
    this.rootView = rootView;
    this.billingAddressFields = billingAddressFields;
    this.billingBottomSeparator = billingBottomSeparator;
    this.billingTopSeparator = billingTopSeparator;
    this.checkboxSameAddress = checkboxSameAddress;
    this.checkboxSaveThisPayment = checkboxSaveThisPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPurchaseBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets the parent supply layout params
   * for the root without adding it. The root is then added here only when attachToParent is true,
   * so with no parent the caller must add getRoot() itself.
   */
  @NonNull
  public static RowLayoutPurchaseBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id names the view that was not found;
    // once one lookup fails, the later ids are not checked.
    missingId: {
      id = R.id.billing_address_fields;
      View billingAddressFields = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressFields == null) {
        break missingId;
      }
      // The inner binding is built as soon as its container is found, before the separators and
      // checkboxes are looked up.
      RowLayoutBillingAddressBinding binding_billingAddressFields = RowLayoutBillingAddressBinding.bind(billingAddressFields);

      id = R.id.billing_bottom_separator;
      View billingBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (billingBottomSeparator == null) {
        break missingId;
      }

      id = R.id.billing_top_separator;
      View billingTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (billingTopSeparator == null) {
        break missingId;
      }

      id = R.id.checkboxSameAddress;
      CheckBox checkboxSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSameAddress == null) {
        break missingId;
      }

      id = R.id.checkbox_save_this_payment;
      CheckBox checkboxSaveThisPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveThisPayment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new RowLayoutPurchaseBillingAddressBinding((LinearLayout) rootView,
          binding_billingAddressFields, billingBottomSeparator, billingTopSeparator,
          checkboxSameAddress, checkboxSaveThisPayment);
    }
    // getResourceName returns the full "package:type/entry" form, so if checkbox_save_this_payment
    // were absent the message would end in ":id/checkbox_save_this_payment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
