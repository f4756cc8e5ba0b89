/*
 * Wraps the LinearLayout inflated from row_layout_deal_member_only_offline and exposes eight
 * required children. Seven are included sections held through their own bindings, including a
 * usage section and a title section stored under dinningLayout, and one is the deal tag text view.
 * The inflate overloads inflate the layout and delegate to bind. bind checks the children one by
 * one in a fixed order and wraps each include as soon as it is found. It returns a holder only
 * when all eight are present and otherwise throws an exception naming the first missing ID.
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
 * A view binding for the row_layout_deal_member_only_offline.xml
 */
public final class RowLayoutDealMemberOnlyOfflineBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; the other fields point at its descendants.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutDealsDetailInformationSectionBinding dealsDetailInformationSection;

  @NonNull
  public final LayoutDealsDetailsBinding dealsDetails;

  @NonNull
  public final LayoutDealsMapSectionBinding dealsMap;

  /**
   * Fields are final and assigned once in the private constructor, so a binding never changes
   * which views it refers to.
   */
  @NonNull
  public final LayoutSaveDealBinding dealsSaveSection;

  @NonNull
  public final LayoutDealsUsageBinding dealsUsage;

  @NonNull
  public final LayoutDealsTitleBinding dinningLayout;

  @NonNull
  public final LayoutDealDetailHeaderBinding imagePlusTitleSection;

  @NonNull
  public final BaseTextView txtDealTag;

  private RowLayoutDealMemberOnlyOfflineBinding(@NonNull LinearLayout root,
      @NonNull LayoutDealsDetailInformationSectionBinding dealsDetailInformationSection,
      @NonNull LayoutDealsDetailsBinding dealsDetails, @NonNull LayoutDealsMapSectionBinding dealsMap,
      @NonNull LayoutSaveDealBinding dealsSaveSection, @NonNull LayoutDealsUsageBinding dealsUsage,
      @NonNull LayoutDealsTitleBinding dinningLayout,
      @NonNull LayoutDealDetailHeaderBinding imagePlusTitleSection,
      @NonNull BaseTextView txtDealTag) {
    this.root = root;
    this.dealsDetailInformationSection = dealsDetailInformationSection;
    this.dealsDetails = dealsDetails;
    this.dealsMap = dealsMap;
    this.dealsSaveSection = dealsSaveSection;
    this.dealsUsage = dealsUsage;
    this.dinningLayout = dinningLayout;
    this.imagePlusTitleSection = imagePlusTitleSection;
    this.txtDealTag = txtDealTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the XML root are not applied to
   * any container.
   */
  @NonNull
  public static RowLayoutDealMemberOnlyOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDealMemberOnlyOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the row is attached explicitly
    // below so the returned view is always the row root, never the parent.
    View root = inflater.inflate(R.layout.row_layout_deal_member_only_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDealMemberOnlyOfflineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving this labeled block by break tells the code
    // after it which view was absent. The return at its end is the success path.
    missingId: {
      id = R.id.deals_detail_information_section;
      View dealsDetailInformationSection = ViewBindings.findChildViewById(rootView, id);
      if (dealsDetailInformationSection == null) {
        break missingId;
      }
      // The included section's root view is wrapped in its own binding, which gives typed access
      // to the views inside that section.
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

      id = R.id.deals_save_section;
      View dealsSaveSection = ViewBindings.findChildViewById(rootView, id);
      if (dealsSaveSection == null) {
        break missingId;
      }
      LayoutSaveDealBinding binding_dealsSaveSection = LayoutSaveDealBinding.bind(dealsSaveSection);

      // Checked after the save section and before the title section; when several views are
      // missing, this order decides which ID the exception reports.
      id = R.id.deals_usage;
      View dealsUsage = ViewBindings.findChildViewById(rootView, id);
      if (dealsUsage == null) {
        break missingId;
      }
      LayoutDealsUsageBinding binding_dealsUsage = LayoutDealsUsageBinding.bind(dealsUsage);

      id = R.id.dinning_layout;
      View dinningLayout = ViewBindings.findChildViewById(rootView, id);
      if (dinningLayout == null) {
        break missingId;
      }
      LayoutDealsTitleBinding binding_dinningLayout = LayoutDealsTitleBinding.bind(dinningLayout);

      id = R.id.image_plus_title_section;
      View imagePlusTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusTitleSection == null) {
        break missingId;
      }
      LayoutDealDetailHeaderBinding binding_imagePlusTitleSection = LayoutDealDetailHeaderBinding.bind(imagePlusTitleSection);

      // Not an include, so the text view is stored directly without a nested binding.
      id = R.id.txt_deal_tag;
      BaseTextView txtDealTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new RowLayoutDealMemberOnlyOfflineBinding((LinearLayout) rootView,
          binding_dealsDetailInformationSection, binding_dealsDetails, binding_dealsMap,
          binding_dealsSaveSection, binding_dealsUsage, binding_dinningLayout,
          binding_imagePlusTitleSection, txtDealTag);
    }
    // Runs only after a break. Example: with deals_usage and dinning_layout both missing, the loop
    // stops at deals_usage and the message names that resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
