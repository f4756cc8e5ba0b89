/*
 * Wraps one inflated deal call-to-action row and gives typed, non-null references to its thirteen
 * child views, so callers do not have to look them up again. Both inflate overloads inflate the
 * layout resource and hand its root to bind. bind finds each child by id in a fixed order and
 * builds the instance only when every one is present. A missing child stops binding with a
 * NullPointerException naming that view's resource, and a root that is not a LinearLayout fails
 * the cast. All fields are final and set once, so a binding always matches the view tree it was
 * built from.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DealTypeCtaViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView borderAlignedDealTag;

  @NonNull
  public final ConstraintLayout ctaViewHolderContainer;

  @NonNull
  public final FrameLayout dealTitleOverlay;

  @NonNull
  public final View dealsItemsDelimiter;

  @NonNull
  public final BaseTextView distance;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDealsSaved;

  @NonNull
  public final LinearLayout layoutLocationBenefitDistance;

  @NonNull
  public final ImageView locationBenefitIcon;

  @NonNull
  public final BaseTextView ltmoBannerSection;

  @NonNull
  public final BaseTextView txtDealName;

  @NonNull
  public final BaseTextView txtDealTitle;

  @NonNull
  public final BaseTextView txtMerchantDesc;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the parameter order must match the constructor call at the end of bind.
   */
  private DealTypeCtaViewholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView borderAlignedDealTag, @NonNull ConstraintLayout ctaViewHolderContainer,
      @NonNull FrameLayout dealTitleOverlay, @NonNull View dealsItemsDelimiter,
      @NonNull BaseTextView distance, @NonNull ImageView imageView,
      @NonNull ImageView imgDealsSaved, @NonNull LinearLayout layoutLocationBenefitDistance,
      @NonNull ImageView locationBenefitIcon, @NonNull BaseTextView ltmoBannerSection,
      @NonNull BaseTextView txtDealName, @NonNull BaseTextView txtDealTitle,
      @NonNull BaseTextView txtMerchantDesc) {
    this.rootView = rootView;
    this.borderAlignedDealTag = borderAlignedDealTag;
    this.ctaViewHolderContainer = ctaViewHolderContainer;
    this.dealTitleOverlay = dealTitleOverlay;
    this.dealsItemsDelimiter = dealsItemsDelimiter;
    this.distance = distance;
    this.imageView = imageView;
    this.imgDealsSaved = imgDealsSaved;
    this.layoutLocationBenefitDistance = layoutLocationBenefitDistance;
    this.locationBenefitIcon = locationBenefitIcon;
    this.ltmoBannerSection = ltmoBannerSection;
    this.txtDealName = txtDealName;
    this.txtDealTitle = txtDealTitle;
    this.txtMerchantDesc = txtMerchantDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, so attaching it to a container or handing it to
    // a view holder shows the views these fields point to.
    return rootView;
  }

  @NonNull
  public static DealTypeCtaViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the row will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealTypeCtaViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters; attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.deal_type_cta_viewholder_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealTypeCtaViewholderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the earliest absent one: if both distance
    // and txtDealName are missing, the message names distance, the fifth check, and txtDealName is
    // never searched for.
    missingId: {
      id = R.id.border_aligned_deal_tag;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id, which is what each check below tests.
      BaseTextView borderAlignedDealTag = ViewBindings.findChildViewById(rootView, id);
      if (borderAlignedDealTag == null) {
        break missingId;
      }

      id = R.id.cta_view_holder_container;
      ConstraintLayout ctaViewHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewHolderContainer == null) {
        break missingId;
      }

      id = R.id.deal_title_overlay;
      FrameLayout dealTitleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dealTitleOverlay == null) {
        break missingId;
      }

      id = R.id.deals_items_delimiter;
      View dealsItemsDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (dealsItemsDelimiter == null) {
        break missingId;
      }

      id = R.id.distance;
      BaseTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.ltmo_banner_section;
      BaseTextView ltmoBannerSection = ViewBindings.findChildViewById(rootView, id);
      if (ltmoBannerSection == null) {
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

      id = R.id.txt_merchant_desc;
      BaseTextView txtMerchantDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DealTypeCtaViewholderLayoutBinding((LinearLayout) rootView, borderAlignedDealTag,
          ctaViewHolderContainer, dealTitleOverlay, dealsItemsDelimiter, distance, imageView,
          imgDealsSaved, layoutLocationBenefitDistance, locationBenefitIcon, ltmoBannerSection,
          txtDealName, txtDealTitle, txtMerchantDesc);
    }
    // Turns the numeric id into its full resource name, such as "com.dormevel.app:id/txt_deal_title",
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
