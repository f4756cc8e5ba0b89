/*
 * Inflates or binds the deal detail header layout and holds typed references to its eight named
 * children, plus its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * child in a fixed order and builds the instance only when every lookup succeeds. The first
 * missing child instead raises a NullPointerException naming that child's resource. Instances are
 * immutable after construction, and callers read the public final fields directly.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutDealDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dealDetailLinearLayout;

  @NonNull
  public final BaseTextView distance;

  @NonNull
  public final ImageView imageViewDealDetailThumbnail;

  @NonNull
  public final ImageView imgDealsSaved;

  @NonNull
  public final LinearLayout layoutLocationBenefitDistance;

  @NonNull
  public final ImageView locationBenefitIcon;

  @NonNull
  public final BaseTextView textViewDealDetailCategory;

  @NonNull
  public final BaseTextView textViewDealTitle;

  private LayoutDealDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dealDetailLinearLayout, @NonNull BaseTextView distance,
      @NonNull ImageView imageViewDealDetailThumbnail, @NonNull ImageView imgDealsSaved,
      @NonNull LinearLayout layoutLocationBenefitDistance, @NonNull ImageView locationBenefitIcon,
      @NonNull BaseTextView textViewDealDetailCategory, @NonNull BaseTextView textViewDealTitle) {
    this.rootView = rootView;
    this.dealDetailLinearLayout = dealDetailLinearLayout;
    this.distance = distance;
    this.imageViewDealDetailThumbnail = imageViewDealDetailThumbnail;
    this.imgDealsSaved = imgDealsSaved;
    this.layoutLocationBenefitDistance = layoutLocationBenefitDistance;
    this.locationBenefitIcon = locationBenefitIcon;
    this.textViewDealDetailCategory = textViewDealDetailCategory;
    this.textViewDealTitle = textViewDealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root's layout params are not built against any
    // container; use the three-argument form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for it, and the explicit addView then
    // does the attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_deal_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found. The lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.deal_detail_linear_layout;
      LinearLayout dealDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      BaseTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.imageView_deal_detail_thumbnail;
      ImageView imageViewDealDetailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDealDetailThumbnail == null) {
        break missingId;
      }

      id = R.id.img_deals_saved;
      ImageView imgDealsSaved = ViewBindings.findChildViewById(rootView, id);
      if (imgDealsSaved == null) {
        break missingId;
      }

      id = R.id.layout_location_benefit_distance;
      LinearLayout layoutLocationBenefitDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationBenefitDistance == null) {
        break missingId;
      }

      id = R.id.location_benefit_icon;
      ImageView locationBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationBenefitIcon == null) {
        break missingId;
      }

      id = R.id.textView_deal_detail_category;
      BaseTextView textViewDealDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealDetailCategory == null) {
        break missingId;
      }

      id = R.id.textView_deal_title;
      BaseTextView textViewDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutDealDetailHeaderBinding((ConstraintLayout) rootView, dealDetailLinearLayout,
          distance, imageViewDealDetailThumbnail, imgDealsSaved, layoutLocationBenefitDistance,
          locationBenefitIcon, textViewDealDetailCategory, textViewDealTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a layout lacking the distance view yields a message ending in id/distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
