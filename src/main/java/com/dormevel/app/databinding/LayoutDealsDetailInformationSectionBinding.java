/*
 * Binds the deal detail information section, a LinearLayout holding three BaseTextView children,
 * and exposes them as final fields. inflate creates the views from the layout resource and then
 * delegates to bind. bind searches for the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class LayoutDealsDetailInformationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView textViewHowtoRedeemDesc;

  @NonNull
  public final BaseTextView textViewMerchantTitle;

  @NonNull
  public final BaseTextView textViewOfferDescription;

  /**
   * Reached only from bind once all three text views have been found.
   */
  private LayoutDealsDetailInformationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView textViewHowtoRedeemDesc, @NonNull BaseTextView textViewMerchantTitle,
      @NonNull BaseTextView textViewOfferDescription) {
    this.rootView = rootView;
    this.textViewHowtoRedeemDesc = textViewHowtoRedeemDesc;
    this.textViewMerchantTitle = textViewMerchantTitle;
    this.textViewOfferDescription = textViewOfferDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealsDetailInformationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealsDetailInformationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deals_detail_information_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealsDetailInformationSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each lookup assigns id first, so on break id names the absent view. If both the merchant
    // title and the offer description are missing, only the merchant title is reported, because it
    // is checked first.
    missingId: {
      id = R.id.textViewHowtoRedeemDesc;
      BaseTextView textViewHowtoRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowtoRedeemDesc == null) {
        break missingId;
      }

      id = R.id.textView_merchant_title;
      BaseTextView textViewMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMerchantTitle == null) {
        break missingId;
      }

      id = R.id.textViewOfferDescription;
      BaseTextView textViewOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutDealsDetailInformationSectionBinding((LinearLayout) rootView,
          textViewHowtoRedeemDesc, textViewMerchantTitle, textViewOfferDescription);
    }
    // The id becomes a package:id/entry name, so the exception message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
