/*
 * Binds the layout_howtouse_coupon layout, a LinearLayout holding a heading and a usage text view,
 * to typed references. bind looks up the heading first and then the usage text. It throws an
 * exception naming whichever view is missing first.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutHowtouseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView howtouseHeading;

  @NonNull
  public final BaseTextView txtDealsUsage;

  private LayoutHowtouseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView howtouseHeading, @NonNull BaseTextView txtDealsUsage) {
    this.rootView = rootView;
    this.howtouseHeading = howtouseHeading;
    this.txtDealsUsage = txtDealsUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowtouseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowtouseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_howtouse_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowtouseCouponBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block a break jumps past the return to the error path, with id still naming
    // the view just searched.
    missingId: {
      id = R.id.howtouse_heading;
      BaseTextView howtouseHeading = ViewBindings.findChildViewById(rootView, id);
      if (howtouseHeading == null) {
        break missingId;
      }

      id = R.id.txt_deals_usage;
      BaseTextView txtDealsUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsUsage == null) {
        break missingId;
      }

      return new LayoutHowtouseCouponBinding((LinearLayout) rootView, howtouseHeading,
          txtDealsUsage);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
