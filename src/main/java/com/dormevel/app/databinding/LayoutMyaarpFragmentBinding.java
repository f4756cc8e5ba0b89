/*
 * Binds a fragment layout whose root is a SwipeRefreshLayout, exposing eighteen child views, one
 * nested binding and the root again as public fields. bind looks the children up one at a time and
 * stops at the first missing one, reporting its resource name. The view at
 * setting_member_card_view is not stored itself: it is passed to CardFlipLayoutBinding.bind, and
 * that binding is kept, so the nested layout is checked during the same call. The root appears
 * twice, as the private rootView and the public swipeRefreshLayout, which are the same object.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.BarcodeView;
import customview.rewards.RewardPointsLayout;

public final class LayoutMyaarpFragmentBinding implements ViewBinding {
  /**
   * The view given to bind; swipeRefreshLayout refers to this same instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton addToAndroidPayButton;

  /**
   * A custom view type from the customview.rewards package; the layout must declare exactly this
   * class at barcodeView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final BaseTextView copyCardNumberBtn;

  @NonNull
  public final BaseTextView guestOffer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final BaseTextView joinNow;

  @NonNull
  public final BaseTextView loginLink;

  @NonNull
  public final BaseTextView myAarpAlreadyMemberConnect;

  @NonNull
  public final NestedScrollView myaarpScroll;

  @NonNull
  public final BaseTextView nonMemberName;

  @NonNull
  public final BaseTextView registerButton;

  @NonNull
  public final RewardPointsLayout rewardsPointsLayout;

  @NonNull
  public final LinearLayout settingGuestSection;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Holds the nested binding made from the view at setting_member_card_view, not that view; the
   * card's own children are reached through this object.
   */
  @NonNull
  public final CardFlipLayoutBinding settingMemberCardView;

  @NonNull
  public final LinearLayout settingNavigationList;

  @NonNull
  public final LinearLayout settingNonRegisteredUser;

  /**
   * Never looked up by id: bind assigns the cast root here, because findChildViewById searches
   * only beneath the root and cannot return it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseTextView technicalDifBanner;

  private LayoutMyaarpFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton addToAndroidPayButton, @NonNull BarcodeView barcodeView,
      @NonNull BaseTextView copyCardNumberBtn, @NonNull BaseTextView guestOffer,
      @NonNull ConstraintLayout headerContainer, @NonNull LinearLayout headerSection,
      @NonNull BaseTextView joinNow, @NonNull BaseTextView loginLink,
      @NonNull BaseTextView myAarpAlreadyMemberConnect, @NonNull NestedScrollView myaarpScroll,
      @NonNull BaseTextView nonMemberName, @NonNull BaseTextView registerButton,
      @NonNull RewardPointsLayout rewardsPointsLayout, @NonNull LinearLayout settingGuestSection,
      @NonNull LinearLayout settingLayout, @NonNull CardFlipLayoutBinding settingMemberCardView,
      @NonNull LinearLayout settingNavigationList, @NonNull LinearLayout settingNonRegisteredUser,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull BaseTextView technicalDifBanner) {
    this.rootView = rootView;
    this.addToAndroidPayButton = addToAndroidPayButton;
    this.barcodeView = barcodeView;
    this.copyCardNumberBtn = copyCardNumberBtn;
    this.guestOffer = guestOffer;
    this.headerContainer = headerContainer;
    this.headerSection = headerSection;
    this.joinNow = joinNow;
    this.loginLink = loginLink;
    this.myAarpAlreadyMemberConnect = myAarpAlreadyMemberConnect;
    this.myaarpScroll = myaarpScroll;
    this.nonMemberName = nonMemberName;
    this.registerButton = registerButton;
    this.rewardsPointsLayout = rewardsPointsLayout;
    this.settingGuestSection = settingGuestSection;
    this.settingLayout = settingLayout;
    this.settingMemberCardView = settingMemberCardView;
    this.settingNavigationList = settingNavigationList;
    this.settingNonRegisteredUser = settingNonRegisteredUser;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.technicalDifBanner = technicalDifBanner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyaarpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyaarpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind requires. Attaching
    // happens through addView only when asked, and then throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_myaarp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyaarpFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if
    // guest_offer and login_link are both missing, only guest_offer appears in the message.
    missingId: {
      id = R.id.add_to_android_pay_button;
      ImageButton addToAndroidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (addToAndroidPayButton == null) {
        break missingId;
      }

      id = R.id.barcodeView;
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.copy_card_number_btn;
      BaseTextView copyCardNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCardNumberBtn == null) {
        break missingId;
      }

      id = R.id.guest_offer;
      BaseTextView guestOffer = ViewBindings.findChildViewById(rootView, id);
      if (guestOffer == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.join_now;
      BaseTextView joinNow = ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.login_link;
      BaseTextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.my_aarp_already_member_connect;
      BaseTextView myAarpAlreadyMemberConnect = ViewBindings.findChildViewById(rootView, id);
      if (myAarpAlreadyMemberConnect == null) {
        break missingId;
      }

      id = R.id.myaarp_scroll;
      NestedScrollView myaarpScroll = ViewBindings.findChildViewById(rootView, id);
      if (myaarpScroll == null) {
        break missingId;
      }

      id = R.id.non_member_name;
      BaseTextView nonMemberName = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberName == null) {
        break missingId;
      }

      id = R.id.register_button;
      BaseTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.rewards_points_layout;
      RewardPointsLayout rewardsPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsLayout == null) {
        break missingId;
      }

      id = R.id.setting_guest_section;
      LinearLayout settingGuestSection = ViewBindings.findChildViewById(rootView, id);
      if (settingGuestSection == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_member_card_view;
      // Looked up as plain View because only the nested binding below needs a concrete type.
      View settingMemberCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingMemberCardView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. If it throws, its exception leaves
      // this method directly, the later children are never checked, and any message comes from the
      // nested layout rather than from this block.
      CardFlipLayoutBinding binding_settingMemberCardView = CardFlipLayoutBinding.bind(settingMemberCardView);

      id = R.id.setting_navigation_list;
      LinearLayout settingNavigationList = ViewBindings.findChildViewById(rootView, id);
      if (settingNavigationList == null) {
        break missingId;
      }

      id = R.id.setting_non_registered_user;
      LinearLayout settingNonRegisteredUser = ViewBindings.findChildViewById(rootView, id);
      if (settingNonRegisteredUser == null) {
        break missingId;
      }

      // The cast happens between id checks. id still holds setting_non_registered_user at this
      // point but is overwritten before the next break, so it is never reported for this step. A
      // root that is not a SwipeRefreshLayout throws ClassCastException here, before
      // technical_dif_banner is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.technical_dif_banner;
      BaseTextView technicalDifBanner = ViewBindings.findChildViewById(rootView, id);
      if (technicalDifBanner == null) {
        break missingId;
      }

      // The root fills both the rootView and swipeRefreshLayout parameters, and
      // binding_settingMemberCardView fills the CardFlipLayoutBinding slot.
      return new LayoutMyaarpFragmentBinding((SwipeRefreshLayout) rootView, addToAndroidPayButton,
          barcodeView, copyCardNumberBtn, guestOffer, headerContainer, headerSection, joinNow,
          loginLink, myAarpAlreadyMemberConnect, myaarpScroll, nonMemberName, registerButton,
          rewardsPointsLayout, settingGuestSection, settingLayout, binding_settingMemberCardView,
          settingNavigationList, settingNonRegisteredUser, swipeRefreshLayout, technicalDifBanner);
    }
    // Resolves the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
