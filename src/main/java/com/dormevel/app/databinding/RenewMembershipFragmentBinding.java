/*
 * Binds the views of the renew_membership_fragment layout to typed fields, so callers reach each
 * child without doing their own lookups. A caller either uses inflate, which inflates the layout,
 * optionally adds it to a parent and then hands the root to bind, or calls bind directly on a view
 * it already has. bind looks up each required child in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. If
 * any lookup returns null, bind stops at that view and throws with its resource name, so a
 * returned binding has every field set.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.ToggleImageView;

public final class RenewMembershipFragmentBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot; bind casts the
   * incoming root to LinearLayout, so a layout whose top element is another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidPayLayout;

  @NonNull
  public final BaseTextView androidPayRegularCard;

  @NonNull
  public final BaseTextView androidPayStatus;

  @NonNull
  public final BaseTextView chooseOption;

  @NonNull
  public final BaseTextView choosePaymentMethodView;

  @NonNull
  public final BaseTextView creditCard;

  @NonNull
  public final BaseTextView errorChooseLength;

  @NonNull
  public final BaseTextView expiredOn;

  /**
   * Holds a binding object for an included sub-layout rather than a View; its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final GooglepayButtonBinding googlePayButton;

  @NonNull
  public final RelativeLayout joinLayout;

  /**
   * Like googlePayButton, this is a nested binding built from the view found under layout_badge,
   * while layoutBadge1 below is a separate plain FrameLayout looked up by its own id.
   */
  @NonNull
  public final LayoutBadgeBinding layoutBadge;

  @NonNull
  public final FrameLayout layoutBadge1;

  @NonNull
  public final BaseTextView memberAddress;

  @NonNull
  public final BaseTextView memberEmail;

  @NonNull
  public final BaseTextView memberNumber;

  @NonNull
  public final ImageButton paypalButton;

  @NonNull
  public final LinearLayout paypalCreditLayout;

  @NonNull
  public final BaseTextView paypalRegularCard;

  @NonNull
  public final ToggleImageView profileImage;

  @NonNull
  public final BaseTextView regInOrderToReceiveConfirmation;

  @NonNull
  public final LinearLayout registrationContent;

  @NonNull
  public final BaseTextView renewAboutToExpire;

  @NonNull
  public final LinearLayout renewAmountGroup;

  @NonNull
  public final BaseTextView renewHeading;

  @NonNull
  public final LinearLayout renewLayout;

  @NonNull
  public final BaseTextView renewSubheading;

  @NonNull
  public final View spacerLeft;

  @NonNull
  public final View spacerRight;

  @NonNull
  public final View spacerToBottom;

  @NonNull
  public final BaseTextView userName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * only stores its arguments and checks nothing itself.
   */
  private RenewMembershipFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidPayLayout, @NonNull BaseTextView androidPayRegularCard,
      @NonNull BaseTextView androidPayStatus, @NonNull BaseTextView chooseOption,
      @NonNull BaseTextView choosePaymentMethodView, @NonNull BaseTextView creditCard,
      @NonNull BaseTextView errorChooseLength, @NonNull BaseTextView expiredOn,
      @NonNull GooglepayButtonBinding googlePayButton, @NonNull RelativeLayout joinLayout,
      @NonNull LayoutBadgeBinding layoutBadge, @NonNull FrameLayout layoutBadge1,
      @NonNull BaseTextView memberAddress, @NonNull BaseTextView memberEmail,
      @NonNull BaseTextView memberNumber, @NonNull ImageButton paypalButton,
      @NonNull LinearLayout paypalCreditLayout, @NonNull BaseTextView paypalRegularCard,
      @NonNull ToggleImageView profileImage, @NonNull BaseTextView regInOrderToReceiveConfirmation,
      @NonNull LinearLayout registrationContent, @NonNull BaseTextView renewAboutToExpire,
      @NonNull LinearLayout renewAmountGroup, @NonNull BaseTextView renewHeading,
      @NonNull LinearLayout renewLayout, @NonNull BaseTextView renewSubheading,
      @NonNull View spacerLeft, @NonNull View spacerRight, @NonNull View spacerToBottom,
      @NonNull BaseTextView userName) {
    this.rootView = rootView;
    this.androidPayLayout = androidPayLayout;
    this.androidPayRegularCard = androidPayRegularCard;
    this.androidPayStatus = androidPayStatus;
    this.chooseOption = chooseOption;
    this.choosePaymentMethodView = choosePaymentMethodView;
    this.creditCard = creditCard;
    this.errorChooseLength = errorChooseLength;
    this.expiredOn = expiredOn;
    this.googlePayButton = googlePayButton;
    this.joinLayout = joinLayout;
    this.layoutBadge = layoutBadge;
    this.layoutBadge1 = layoutBadge1;
    this.memberAddress = memberAddress;
    this.memberEmail = memberEmail;
    this.memberNumber = memberNumber;
    this.paypalButton = paypalButton;
    this.paypalCreditLayout = paypalCreditLayout;
    this.paypalRegularCard = paypalRegularCard;
    this.profileImage = profileImage;
    this.regInOrderToReceiveConfirmation = regInOrderToReceiveConfirmation;
    this.registrationContent = registrationContent;
    this.renewAboutToExpire = renewAboutToExpire;
    this.renewAmountGroup = renewAmountGroup;
    this.renewHeading = renewHeading;
    this.renewLayout = renewLayout;
    this.renewSubheading = renewSubheading;
    this.spacerLeft = spacerLeft;
    this.spacerRight = spacerRight;
    this.spacerToBottom = spacerToBottom;
    this.userName = userName;
  }

  /**
   * Returns the same root view that was passed to bind, which is what a caller adds to or returns
   * as the fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static RenewMembershipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is dereferenced to add the
   * root; with false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static RenewMembershipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself (the last argument is always false);
    // passing parent still lets LayoutInflater build layout params suited to that parent for the
    // new root.
    View root = inflater.inflate(R.layout.renew_membership_fragment, parent, false);
    // Attaching is done by hand after inflation, so the root ends up as the parent's last child;
    // the binding is built afterwards from the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, so it can wrap a layout inflated
   * elsewhere; it does not inflate anything or change the view tree.
   */
  @NonNull
  public static RenewMembershipFragmentBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that on a failed lookup the code after the
    // labeled block knows which view was missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below; only the
    // path on which every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if android_pay_layout
      // is found but android_pay_regular_card is not, id holds R.id.android_pay_regular_card, the
      // remaining views are never searched, and the error message names that second id.
      id = R.id.android_pay_layout;
      LinearLayout androidPayLayout = ViewBindings.findChildViewById(rootView, R.id.android_pay_layout);
      if (androidPayLayout == null) {
        break missingId;
      }

      id = R.id.android_pay_regular_card;
      BaseTextView androidPayRegularCard = ViewBindings.findChildViewById(rootView, R.id.android_pay_regular_card);
      if (androidPayRegularCard == null) {
        break missingId;
      }

      id = R.id.android_pay_status;
      BaseTextView androidPayStatus = ViewBindings.findChildViewById(rootView, R.id.android_pay_status);
      if (androidPayStatus == null) {
        break missingId;
      }

      id = R.id.choose_option;
      BaseTextView chooseOption = ViewBindings.findChildViewById(rootView, R.id.choose_option);
      if (chooseOption == null) {
        break missingId;
      }

      id = R.id.choose_payment_method_view;
      BaseTextView choosePaymentMethodView = ViewBindings.findChildViewById(rootView, R.id.choose_payment_method_view);
      if (choosePaymentMethodView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      BaseTextView creditCard = ViewBindings.findChildViewById(rootView, R.id.credit_card);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.error_choose_length;
      BaseTextView errorChooseLength = ViewBindings.findChildViewById(rootView, R.id.error_choose_length);
      if (errorChooseLength == null) {
        break missingId;
      }

      id = R.id.expired_on;
      BaseTextView expiredOn = ViewBindings.findChildViewById(rootView, R.id.expired_on);
      if (expiredOn == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      // The included layout is first found as a plain View, because its own binding needs the root
      // of the include rather than a specific widget type.
      View googlePayButton = ViewBindings.findChildViewById(rootView, R.id.google_pay_button);
      if (googlePayButton == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind on the included root; an exception thrown there
      // propagates straight out of this method rather than through the missingId path.
      GooglepayButtonBinding binding_googlePayButton = GooglepayButtonBinding.bind(googlePayButton);

      id = R.id.join_layout;
      RelativeLayout joinLayout = ViewBindings.findChildViewById(rootView, R.id.join_layout);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      // Same pattern as the Google Pay button: find the include's root by id, then wrap it in its
      // own binding on the next step.
      View layoutBadge = ViewBindings.findChildViewById(rootView, R.id.layout_badge);
      if (layoutBadge == null) {
        break missingId;
      }
      LayoutBadgeBinding binding_layoutBadge = LayoutBadgeBinding.bind(layoutBadge);

      id = R.id.layout_badge1;
      FrameLayout layoutBadge1 = ViewBindings.findChildViewById(rootView, R.id.layout_badge1);
      if (layoutBadge1 == null) {
        break missingId;
      }

      id = R.id.member_address;
      BaseTextView memberAddress = ViewBindings.findChildViewById(rootView, R.id.member_address);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.member_email;
      BaseTextView memberEmail = ViewBindings.findChildViewById(rootView, R.id.member_email);
      if (memberEmail == null) {
        break missingId;
      }

      id = R.id.member_number;
      BaseTextView memberNumber = ViewBindings.findChildViewById(rootView, R.id.member_number);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.paypal_button;
      ImageButton paypalButton = ViewBindings.findChildViewById(rootView, R.id.paypal_button);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.paypal_credit_layout;
      LinearLayout paypalCreditLayout = ViewBindings.findChildViewById(rootView, R.id.paypal_credit_layout);
      if (paypalCreditLayout == null) {
        break missingId;
      }

      id = R.id.paypal_regular_card;
      BaseTextView paypalRegularCard = ViewBindings.findChildViewById(rootView, R.id.paypal_regular_card);
      if (paypalRegularCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ToggleImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reg_in_order_to_receive_confirmation;
      BaseTextView regInOrderToReceiveConfirmation = ViewBindings.findChildViewById(rootView, R.id.reg_in_order_to_receive_confirmation);
      if (regInOrderToReceiveConfirmation == null) {
        break missingId;
      }

      id = R.id.registration_content;
      LinearLayout registrationContent = ViewBindings.findChildViewById(rootView, R.id.registration_content);
      if (registrationContent == null) {
        break missingId;
      }

      id = R.id.renew_about_to_expire;
      BaseTextView renewAboutToExpire = ViewBindings.findChildViewById(rootView, R.id.renew_about_to_expire);
      if (renewAboutToExpire == null) {
        break missingId;
      }

      id = R.id.renew_amount_group;
      LinearLayout renewAmountGroup = ViewBindings.findChildViewById(rootView, R.id.renew_amount_group);
      if (renewAmountGroup == null) {
        break missingId;
      }

      id = R.id.renew_heading;
      BaseTextView renewHeading = ViewBindings.findChildViewById(rootView, R.id.renew_heading);
      if (renewHeading == null) {
        break missingId;
      }

      id = R.id.renew_layout;
      LinearLayout renewLayout = ViewBindings.findChildViewById(rootView, R.id.renew_layout);
      if (renewLayout == null) {
        break missingId;
      }

      id = R.id.renew_subheading;
      BaseTextView renewSubheading = ViewBindings.findChildViewById(rootView, R.id.renew_subheading);
      if (renewSubheading == null) {
        break missingId;
      }

      // The three spacers are typed as plain View, so callers get no widget-specific methods on
      // them; they are still required, and a missing one fails like any other.
      id = R.id.spacerLeft;
      View spacerLeft = ViewBindings.findChildViewById(rootView, R.id.spacerLeft);
      if (spacerLeft == null) {
        break missingId;
      }

      id = R.id.spacerRight;
      View spacerRight = ViewBindings.findChildViewById(rootView, R.id.spacerRight);
      if (spacerRight == null) {
        break missingId;
      }

      id = R.id.spacer_to_bottom;
      View spacerToBottom = ViewBindings.findChildViewById(rootView, R.id.spacer_to_bottom);
      if (spacerToBottom == null) {
        break missingId;
      }

      id = R.id.user_name;
      BaseTextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all required lookups returned non-null; the root cast to LinearLayout
      // becomes rootView, and the nested bindings, not the raw include views, are stored.
      return new RenewMembershipFragmentBinding((LinearLayout) rootView, androidPayLayout,
          androidPayRegularCard, androidPayStatus, chooseOption, choosePaymentMethodView, creditCard,
          errorChooseLength, expiredOn, binding_googlePayButton, joinLayout, binding_layoutBadge,
          layoutBadge1, memberAddress, memberEmail, memberNumber, paypalButton, paypalCreditLayout,
          paypalRegularCard, profileImage, regInOrderToReceiveConfirmation, registrationContent,
          renewAboutToExpire, renewAmountGroup, renewHeading, renewLayout, renewSubheading,
          spacerLeft, spacerRight, spacerToBottom, userName);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message, using
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never gets a partly
    // filled binding; the message ends with the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
