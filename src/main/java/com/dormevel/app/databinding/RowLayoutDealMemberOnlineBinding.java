/*
 * Wraps the LinearLayout inflated from row_layout_deal_member_online and gives typed access to
 * seven required children: six included sections, each wrapped in its own binding, and the deal
 * tag text view. Both inflate overloads inflate the layout and pass the root to bind, which is
 * also the entry point for a row inflated elsewhere. bind looks up the children in a fixed order
 * and wraps each included section as it is found. It then either builds the immutable holder or
 * throws an exception naming the first ID it could not find.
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

/**
 * A view binding for the row_layout_deal_member_online.xml
 */
public final class RowLayoutDealMemberOnlineBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; callers use it to add or display the whole row.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Every field is final and set only in the private constructor, so one instance always refers to
   * the views found in a single bind call.
   */
  @NonNull
  public final LayoutDealsDetailInformationSectionBinding dealsDetailInformationSection;

  @NonNull
  public final LayoutDealsDetailsBinding dealsDetails;

  @NonNull
  public final LayoutDealsMapSectionBinding dealsMap;

  @NonNull
  public final LayoutDealOnlineWithCodeBinding dealsOnlineWithCode;

  @NonNull
  public final LayoutSaveDealBinding dealsSaveSection;

  @NonNull
  public final LayoutDealDetailHeaderBinding imagePlusTitleSection;

  @NonNull
  public final BaseTextView txtDealTag;

  private RowLayoutDealMemberOnlineBinding(@NonNull LinearLayout root,
      @NonNull LayoutDealsDetailInformationSectionBinding dealsDetailInformationSection,
      @NonNull LayoutDealsDetailsBinding dealsDetails, @NonNull LayoutDealsMapSectionBinding dealsMap,
      @NonNull LayoutDealOnlineWithCodeBinding dealsOnlineWithCode,
      @NonNull LayoutSaveDealBinding dealsSaveSection,
      @NonNull LayoutDealDetailHeaderBinding imagePlusTitleSection,
      @NonNull BaseTextView txtDealTag) {
    this.root = root;
    this.dealsDetailInformationSection = dealsDetailInformationSection;
    this.dealsDetails = dealsDetails;
    this.dealsMap = dealsMap;
    this.dealsOnlineWithCode = dealsOnlineWithCode;
    this.dealsSaveSection = dealsSaveSection;
    this.imagePlusTitleSection = imagePlusTitleSection;
    this.txtDealTag = txtDealTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout_* attributes on the XML root are not resolved against a container;
   * use the three-argument form when the target parent is known.
   */
  @NonNull
  public static RowLayoutDealMemberOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDealMemberOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.row_layout_deal_member_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDealMemberOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the view that was not found. The return inside the block is the only way to
    // succeed.
    missingId: {
      id = R.id.deals_detail_information_section;
      View dealsDetailInformationSection = ViewBindings.findChildViewById(rootView, id);
      if (dealsDetailInformationSection == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped by that layout's
      // binding instead of being stored as a bare View.
      LayoutDealsDetailInformationSectionBinding binding_dealsDetailInformationSection = LayoutDealsDetailInformationSectionBinding.bind(dealsDetailInformationSection);

      id = R.id.deals_details;
      View dealsDetails = ViewBindings.findChildViewById(rootView, id);
      if (dealsDetails == null) {
        break missingId;
      }
      LayoutDealsDetailsBinding binding_dealsDetails = LayoutDealsDetailsBinding.bind(dealsDetails);

      id = R.id.deals_map;
      View dealsMap = ViewBindings.findChildViewById(rootView, id);
      if (dealsMap == null) {
        break missingId;
      }
      LayoutDealsMapSectionBinding binding_dealsMap = LayoutDealsMapSectionBinding.bind(dealsMap);

      id = R.id.deals_online_with_code;
      View dealsOnlineWithCode = ViewBindings.findChildViewById(rootView, id);
      if (dealsOnlineWithCode == null) {
        break missingId;
      }
      LayoutDealOnlineWithCodeBinding binding_dealsOnlineWithCode = LayoutDealOnlineWithCodeBinding.bind(dealsOnlineWithCode);

      id = R.id.deals_save_section;
      View dealsSaveSection = ViewBindings.findChildViewById(rootView, id);
      if (dealsSaveSection == null) {
        break missingId;
      }
      LayoutSaveDealBinding binding_dealsSaveSection = LayoutSaveDealBinding.bind(dealsSaveSection);

      id = R.id.image_plus_title_section;
      View imagePlusTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusTitleSection == null) {
        break missingId;
      }
      LayoutDealDetailHeaderBinding binding_imagePlusTitleSection = LayoutDealDetailHeaderBinding.bind(imagePlusTitleSection);

      id = R.id.txt_deal_tag;
      // A plain view rather than an include, so it is kept as found; the assignment fixes its type
      // as BaseTextView.
      BaseTextView txtDealTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTag == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new RowLayoutDealMemberOnlineBinding((LinearLayout) rootView,
          binding_dealsDetailInformationSection, binding_dealsDetails, binding_dealsMap,
          binding_dealsOnlineWithCode, binding_dealsSaveSection, binding_imagePlusTitleSection,
          txtDealTag);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // message. Example: if deals_details and deals_map are both absent, deals_details is checked
    // first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
