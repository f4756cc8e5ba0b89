/*
 * Inflates or binds the online deal redemption layout and exposes its nineteen named children as
 * final fields over a LinearLayout root. Most children are plain views, but dealDetailMemberCard
 * is exposed as a CardFlipLayoutBinding built from the included sub-layout. The inflate overloads
 * funnel into bind. bind resolves children in a fixed order and either returns a complete binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.BarcodeView;

public final class LayoutDealOnlineWithCodeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for the other two divider fields.
   */
  @NonNull
  public final View bottomMemberCardLayoutDivider;

  @NonNull
  public final BaseTextView callNowCta;

  @NonNull
  public final BaseTextView copyCardNumberBtn;

  @NonNull
  public final LinearLayout ctaOnline;

  @NonNull
  public final BaseTextView ctaOnlineTextview;

  @NonNull
  public final LinearLayout dealDetailInfoContainer;

  @NonNull
  public final BarcodeView dealDetailMemberBarcode;

  /**
   * A nested binding rather than a view. Its children are reached through its own fields, and the
   * included view itself through its getRoot.
   */
  @NonNull
  public final CardFlipLayoutBinding dealDetailMemberCard;

  @NonNull
  public final LinearLayout dealDetailMemberCardLayout;

  @NonNull
  public final LinearLayout dealDetailPhoneContainer;

  @NonNull
  public final LinearLayout dealDetailShowMemberCardButtonLayout;

  @NonNull
  public final View dividerAboveMemberCard;

  @NonNull
  public final BaseTextView orCallAtPhoneValue;

  @NonNull
  public final BaseTextView orCallAtTextView;

  @NonNull
  public final LinearLayout redeemBtnsContainer;

  @NonNull
  public final ImageView showHideMyCardButton;

  @NonNull
  public final BaseTextView showHideMyCardTextView;

  @NonNull
  public final View topMemberCardLayoutDivider;

  @NonNull
  public final BaseTextView webViewDealsDisclaimer;

  /**
   * Only bind calls this, after all nineteen lookups and the nested bind have succeeded, so no
   * field is ever null.
   */
  private LayoutDealOnlineWithCodeBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomMemberCardLayoutDivider, @NonNull BaseTextView callNowCta,
      @NonNull BaseTextView copyCardNumberBtn, @NonNull LinearLayout ctaOnline,
      @NonNull BaseTextView ctaOnlineTextview, @NonNull LinearLayout dealDetailInfoContainer,
      @NonNull BarcodeView dealDetailMemberBarcode, @NonNull CardFlipLayoutBinding dealDetailMemberCard,
      @NonNull LinearLayout dealDetailMemberCardLayout,
      @NonNull LinearLayout dealDetailPhoneContainer,
      @NonNull LinearLayout dealDetailShowMemberCardButtonLayout,
      @NonNull View dividerAboveMemberCard, @NonNull BaseTextView orCallAtPhoneValue,
      @NonNull BaseTextView orCallAtTextView, @NonNull LinearLayout redeemBtnsContainer,
      @NonNull ImageView showHideMyCardButton, @NonNull BaseTextView showHideMyCardTextView,
      @NonNull View topMemberCardLayoutDivider, @NonNull BaseTextView webViewDealsDisclaimer) {
    this.rootView = rootView;
    this.bottomMemberCardLayoutDivider = bottomMemberCardLayoutDivider;
    this.callNowCta = callNowCta;
    this.copyCardNumberBtn = copyCardNumberBtn;
    this.ctaOnline = ctaOnline;
    this.ctaOnlineTextview = ctaOnlineTextview;
    this.dealDetailInfoContainer = dealDetailInfoContainer;
    this.dealDetailMemberBarcode = dealDetailMemberBarcode;
    this.dealDetailMemberCard = dealDetailMemberCard;
    this.dealDetailMemberCardLayout = dealDetailMemberCardLayout;
    this.dealDetailPhoneContainer = dealDetailPhoneContainer;
    this.dealDetailShowMemberCardButtonLayout = dealDetailShowMemberCardButtonLayout;
    this.dividerAboveMemberCard = dividerAboveMemberCard;
    this.orCallAtPhoneValue = orCallAtPhoneValue;
    this.orCallAtTextView = orCallAtTextView;
    this.redeemBtnsContainer = redeemBtnsContainer;
    this.showHideMyCardButton = showHideMyCardButton;
    this.showHideMyCardTextView = showHideMyCardTextView;
    this.topMemberCardLayoutDivider = topMemberCardLayoutDivider;
    this.webViewDealsDisclaimer = webViewDealsDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealOnlineWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealOnlineWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params, and
    // addView runs afterwards when requested, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_deal_online_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealOnlineWithCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // After a break, id holds the id of the lookup that failed, because each step assigns id
    // before searching. Lookups run in the order listed, so that order decides which missing id
    // gets reported.
    missingId: {
      id = R.id.bottomMemberCardLayoutDivider;
      View bottomMemberCardLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomMemberCardLayoutDivider == null) {
        break missingId;
      }

      id = R.id.callNowCta;
      BaseTextView callNowCta = ViewBindings.findChildViewById(rootView, id);
      if (callNowCta == null) {
        break missingId;
      }

      id = R.id.copy_card_number_btn;
      BaseTextView copyCardNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCardNumberBtn == null) {
        break missingId;
      }

      id = R.id.cta_online;
      LinearLayout ctaOnline = ViewBindings.findChildViewById(rootView, id);
      if (ctaOnline == null) {
        break missingId;
      }

      id = R.id.cta_online_textview;
      BaseTextView ctaOnlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (ctaOnlineTextview == null) {
        break missingId;
      }

      id = R.id.dealDetailInfoContainer;
      LinearLayout dealDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.dealDetailMemberBarcode;
      BarcodeView dealDetailMemberBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMemberBarcode == null) {
        break missingId;
      }

      id = R.id.dealDetailMemberCard;
      // Only the included view's own presence is checked here; its inner children are checked by
      // CardFlipLayoutBinding.bind on the next step.
      View dealDetailMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMemberCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the card sub-layout is itself incomplete, its bind
      // fails first, before any later missing id in this layout can be reported.
      CardFlipLayoutBinding binding_dealDetailMemberCard = CardFlipLayoutBinding.bind(dealDetailMemberCard);

      id = R.id.dealDetailMemberCardLayout;
      LinearLayout dealDetailMemberCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailMemberCardLayout == null) {
        break missingId;
      }

      id = R.id.dealDetailPhoneContainer;
      LinearLayout dealDetailPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailPhoneContainer == null) {
        break missingId;
      }

      id = R.id.dealDetailShowMemberCardButtonLayout;
      LinearLayout dealDetailShowMemberCardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailShowMemberCardButtonLayout == null) {
        break missingId;
      }

      id = R.id.dividerAboveMemberCard;
      View dividerAboveMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveMemberCard == null) {
        break missingId;
      }

      id = R.id.orCallAtPhoneValue;
      BaseTextView orCallAtPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (orCallAtPhoneValue == null) {
        break missingId;
      }

      id = R.id.orCallAtTextView;
      BaseTextView orCallAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (orCallAtTextView == null) {
        break missingId;
      }

      id = R.id.redeem_btns_container;
      LinearLayout redeemBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtnsContainer == null) {
        break missingId;
      }

      id = R.id.showHideMyCardButton;
      ImageView showHideMyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (showHideMyCardButton == null) {
        break missingId;
      }

      id = R.id.showHideMyCardTextView;
      BaseTextView showHideMyCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (showHideMyCardTextView == null) {
        break missingId;
      }

      id = R.id.topMemberCardLayoutDivider;
      View topMemberCardLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (topMemberCardLayoutDivider == null) {
        break missingId;
      }

      id = R.id.web_view_deals_disclaimer;
      BaseTextView webViewDealsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (webViewDealsDisclaimer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      // binding_dealDetailMemberCard fills the CardFlipLayoutBinding field, not the raw view.
      return new LayoutDealOnlineWithCodeBinding((LinearLayout) rootView,
          bottomMemberCardLayoutDivider, callNowCta, copyCardNumberBtn, ctaOnline,
          ctaOnlineTextview, dealDetailInfoContainer, dealDetailMemberBarcode,
          binding_dealDetailMemberCard, dealDetailMemberCardLayout, dealDetailPhoneContainer,
          dealDetailShowMemberCardButtonLayout, dividerAboveMemberCard, orCallAtPhoneValue,
          orCallAtTextView, redeemBtnsContainer, showHideMyCardButton, showHideMyCardTextView,
          topMemberCardLayoutDivider, webViewDealsDisclaimer);
    }
    // Converts the failing id into a package:id/entry name for the message. For example, a layout
    // without the disclaimer text reports a name ending in id/web_view_deals_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
