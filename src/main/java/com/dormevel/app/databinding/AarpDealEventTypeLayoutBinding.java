/*
 * Wraps the deal event row layout in typed fields. The two-argument inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds the icon and the four text
 * views by id and builds the binding around the root. Callers that already hold an inflated tree
 * can call bind directly. Every field is final and set once in the private constructor, so one
 * binding always refers to one view tree.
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
import customview.MaskImageView;

public final class AarpDealEventTypeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this object. bind casts the incoming view to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskImageView dealIcon;

  @NonNull
  public final BaseTextView txtDealName;

  @NonNull
  public final BaseTextView txtDealTitle;

  @NonNull
  public final BaseTextView txtEventDate;

  @NonNull
  public final BaseTextView txtMerchantDesc;

  private AarpDealEventTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaskImageView dealIcon, @NonNull BaseTextView txtDealName,
      @NonNull BaseTextView txtDealTitle, @NonNull BaseTextView txtEventDate,
      @NonNull BaseTextView txtMerchantDesc) {
    this.rootView = rootView;
    this.dealIcon = dealIcon;
    this.txtDealName = txtDealName;
    this.txtDealTitle = txtDealTitle;
    this.txtEventDate = txtEventDate;
    this.txtMerchantDesc = txtMerchantDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpDealEventTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root gets no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpDealEventTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the flag below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.aarp_deal_event_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpDealEventTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the
    // first id that was not found. For example, if txt_deal_title is absent, the search stops
    // there and txt_event_date is never checked.
    missingId: {
      id = R.id.deal_icon;
      MaskImageView dealIcon = ViewBindings.findChildViewById(rootView, id);
      if (dealIcon == null) {
        break missingId;
      }

      id = R.id.txt_deal_name;
      BaseTextView txtDealName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealName == null) {
        break missingId;
      }

      id = R.id.txt_deal_title;
      BaseTextView txtDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTitle == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      BaseTextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_merchant_desc;
      BaseTextView txtMerchantDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantDesc == null) {
        break missingId;
      }

      return new AarpDealEventTypeLayoutBinding((LinearLayout) rootView, dealIcon, txtDealName,
          txtDealTitle, txtEventDate, txtMerchantDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
