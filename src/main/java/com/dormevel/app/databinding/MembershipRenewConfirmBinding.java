/*
 * Binds the views of the membership_renew_confirm layout to typed final fields, so callers reach
 * each view without their own id lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind can also be called directly on a view tree already inflated from this
 * layout. bind looks up 44 child ids in a fixed order and, if every one is found, passes them with
 * the root to the private constructor. The first id it cannot find ends the call with a
 * NullPointerException naming that id. An instance only holds view references and sets no
 * listeners or text.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class MembershipRenewConfirmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind casts the view
   * it is given to LinearLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView amountPaid;

  @NonNull
  public final LinearLayout autoRenewContainer;

  @NonNull
  public final BaseTextView autorenewConf;

  /**
   * The only ImageView field; the card_type_icon lookup must yield an ImageView or its assignment
   * in bind fails.
   */
  @NonNull
  public final ImageView cardTypeIcon;

  @NonNull
  public final BaseTextView changePaymentMethod;

  @NonNull
  public final LinearLayout confirmAccountLayout;

  /**
   * Typed as plain View, so any view class under confirm_account_top_border satisfies the lookup.
   * Fields with narrower types need a view of that class.
   */
  @NonNull
  public final View confirmAccountTopBorder;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final BaseTextView continueRenew;

  @NonNull
  public final BaseTextView continueRenewTop;

  @NonNull
  public final BaseTextView enrolledDescription;

  /**
   * Bound from the id join_1. join2 and join3 follow the same pattern with join_2 and join_3, and
   * each accepts any view class.
   */
  @NonNull
  public final View join1;

  @NonNull
  public final View join2;

  @NonNull
  public final View join3;

  @NonNull
  public final BaseTextView joinArrive;

  @NonNull
  public final LinearLayout lytBillingAddress;

  @NonNull
  public final BaseTextView mailingAddress;

  @NonNull
  public final BaseTextView membershipDue;

  @NonNull
  public final BaseTextView membershipEnd;

  /**
   * findChildViewById returns its generic type through an unchecked cast. If the view under
   * membership_layout is not a RelativeLayout, the assignment in bind throws ClassCastException
   * instead of breaking to the missing-id error.
   */
  @NonNull
  public final RelativeLayout membershipLayout;

  @NonNull
  public final BaseTextView membershipStart;

  @NonNull
  public final BaseTextView membershipTerm;

  @NonNull
  public final BaseTextView nextPaymentAmount;

  @NonNull
  public final BaseTextView nextPaymentDate;

  @NonNull
  public final LinearLayout paymentInfoLyt;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final BaseTextView paymentMethodTitle;

  @NonNull
  public final BaseTextView paymentType;

  @NonNull
  public final BaseTextView regInOrderToReceiveConfirmation;

  @NonNull
  public final BaseTextView regWhenYouJoin;

  @NonNull
  public final LinearLayout registrationContent;

  @NonNull
  public final BaseTextView renewAmount;

  @NonNull
  public final BaseTextView renewBillingAddress1;

  @NonNull
  public final BaseTextView renewBillingAddress2;

  @NonNull
  public final BaseTextView renewBillingCity;

  @NonNull
  public final BaseTextView renewBillingName;

  @NonNull
  public final BaseTextView renewCardNumber;

  @NonNull
  public final ConstraintLayout settingMemberCardView;

  @NonNull
  public final BaseTextView thanksDetail;

  @NonNull
  public final BaseTextView thanksForRenew;

  @NonNull
  public final BaseTextView whatToExpect;

  @NonNull
  public final LinearLayout yourMembership;

  @NonNull
  public final BaseTextView yourMembershipLbl;

  @NonNull
  public final LinearLayout yourPrivacySection;

  /**
   * Private, so bind is the only way to get an instance. The 45 parameters are positional, and
   * many share the type BaseTextView or LinearLayout, so swapping two in bind's call would compile
   * yet bind views to the wrong fields. Keep that call's order in step with this list.
   */
  private MembershipRenewConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView amountPaid, @NonNull LinearLayout autoRenewContainer,
      @NonNull BaseTextView autorenewConf, @NonNull ImageView cardTypeIcon,
      @NonNull BaseTextView changePaymentMethod, @NonNull LinearLayout confirmAccountLayout,
      @NonNull View confirmAccountTopBorder, @NonNull LinearLayout confirmLayout,
      @NonNull BaseTextView continueRenew, @NonNull BaseTextView continueRenewTop,
      @NonNull BaseTextView enrolledDescription, @NonNull View join1, @NonNull View join2,
      @NonNull View join3, @NonNull BaseTextView joinArrive,
      @NonNull LinearLayout lytBillingAddress, @NonNull BaseTextView mailingAddress,
      @NonNull BaseTextView membershipDue, @NonNull BaseTextView membershipEnd,
      @NonNull RelativeLayout membershipLayout, @NonNull BaseTextView membershipStart,
      @NonNull BaseTextView membershipTerm, @NonNull BaseTextView nextPaymentAmount,
      @NonNull BaseTextView nextPaymentDate, @NonNull LinearLayout paymentInfoLyt,
      @NonNull LinearLayout paymentMethodContainer, @NonNull BaseTextView paymentMethodTitle,
      @NonNull BaseTextView paymentType, @NonNull BaseTextView regInOrderToReceiveConfirmation,
      @NonNull BaseTextView regWhenYouJoin, @NonNull LinearLayout registrationContent,
      @NonNull BaseTextView renewAmount, @NonNull BaseTextView renewBillingAddress1,
      @NonNull BaseTextView renewBillingAddress2, @NonNull BaseTextView renewBillingCity,
      @NonNull BaseTextView renewBillingName, @NonNull BaseTextView renewCardNumber,
      @NonNull ConstraintLayout settingMemberCardView, @NonNull BaseTextView thanksDetail,
      @NonNull BaseTextView thanksForRenew, @NonNull BaseTextView whatToExpect,
      @NonNull LinearLayout yourMembership, @NonNull BaseTextView yourMembershipLbl,
      @NonNull LinearLayout yourPrivacySection) {
    // References are stored as given, with no null or type checks, since bind has already done the
    // lookups.
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.autoRenewContainer = autoRenewContainer;
    this.autorenewConf = autorenewConf;
    this.cardTypeIcon = cardTypeIcon;
    this.changePaymentMethod = changePaymentMethod;
    this.confirmAccountLayout = confirmAccountLayout;
    this.confirmAccountTopBorder = confirmAccountTopBorder;
    this.confirmLayout = confirmLayout;
    this.continueRenew = continueRenew;
    this.continueRenewTop = continueRenewTop;
    this.enrolledDescription = enrolledDescription;
    this.join1 = join1;
    this.join2 = join2;
    this.join3 = join3;
    this.joinArrive = joinArrive;
    this.lytBillingAddress = lytBillingAddress;
    this.mailingAddress = mailingAddress;
    this.membershipDue = membershipDue;
    this.membershipEnd = membershipEnd;
    this.membershipLayout = membershipLayout;
    this.membershipStart = membershipStart;
    this.membershipTerm = membershipTerm;
    this.nextPaymentAmount = nextPaymentAmount;
    this.nextPaymentDate = nextPaymentDate;
    this.paymentInfoLyt = paymentInfoLyt;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentType = paymentType;
    this.regInOrderToReceiveConfirmation = regInOrderToReceiveConfirmation;
    this.regWhenYouJoin = regWhenYouJoin;
    this.registrationContent = registrationContent;
    this.renewAmount = renewAmount;
    this.renewBillingAddress1 = renewBillingAddress1;
    this.renewBillingAddress2 = renewBillingAddress2;
    this.renewBillingCity = renewBillingCity;
    this.renewBillingName = renewBillingName;
    this.renewCardNumber = renewCardNumber;
    this.settingMemberCardView = settingMemberCardView;
    this.thanksDetail = thanksDetail;
    this.thanksForRenew = thanksForRenew;
    this.whatToExpect = whatToExpect;
    this.yourMembership = yourMembership;
    this.yourMembershipLbl = yourMembershipLbl;
    this.yourPrivacySection = yourPrivacySection;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static MembershipRenewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A non-null parent is handed to the inflater only to build
   * the root's layout params. When attachToParent is true, parent must be non-null, since addView
   * is called on it.
   */
  @NonNull
  public static MembershipRenewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout's root. bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.membership_renew_confirm, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and wraps them, without inflating anything;
   * rootView may come from inflate or from a layout already on screen. findChildViewById searches
   * the descendants of rootView, so the ids must sit below the root rather than on it.
   */
  @NonNull
  public static MembershipRenewConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    // Leaving this block by break means a lookup failed; the only other exit is the return at its
    // end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported. With amount_paid present and both
      // auto_renew_container and card_type_icon missing, id is auto_renew_container at the break.
      id = R.id.amount_paid;
      // The declared local type supplies the generic result type of findChildViewById; a null
      // result means no descendant carries the id.
      BaseTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.auto_renew_container;
      LinearLayout autoRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewContainer == null) {
        break missingId;
      }

      id = R.id.autorenew_conf;
      BaseTextView autorenewConf = ViewBindings.findChildViewById(rootView, id);
      if (autorenewConf == null) {
        break missingId;
      }

      id = R.id.card_type_icon;
      ImageView cardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeIcon == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      BaseTextView changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.confirm_account_layout;
      LinearLayout confirmAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountLayout == null) {
        break missingId;
      }

      id = R.id.confirm_account_top_border;
      View confirmAccountTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountTopBorder == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      // This id and continueRenewTop are camelCase in the layout, unlike most ids here, and are
      // used exactly as written.
      id = R.id.continueRenew;
      BaseTextView continueRenew = ViewBindings.findChildViewById(rootView, id);
      if (continueRenew == null) {
        break missingId;
      }

      id = R.id.continueRenewTop;
      BaseTextView continueRenewTop = ViewBindings.findChildViewById(rootView, id);
      if (continueRenewTop == null) {
        break missingId;
      }

      id = R.id.enrolled_description;
      BaseTextView enrolledDescription = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDescription == null) {
        break missingId;
      }

      // The local keeps the id's underscore as join_1 while the field is join1; the constructor
      // call maps one to the other by position.
      id = R.id.join_1;
      View join_1 = ViewBindings.findChildViewById(rootView, id);
      if (join_1 == null) {
        break missingId;
      }

      id = R.id.join_2;
      View join_2 = ViewBindings.findChildViewById(rootView, id);
      if (join_2 == null) {
        break missingId;
      }

      id = R.id.join_3;
      View join_3 = ViewBindings.findChildViewById(rootView, id);
      if (join_3 == null) {
        break missingId;
      }

      id = R.id.join_arrive;
      BaseTextView joinArrive = ViewBindings.findChildViewById(rootView, id);
      if (joinArrive == null) {
        break missingId;
      }

      id = R.id.lyt_billing_address;
      LinearLayout lytBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytBillingAddress == null) {
        break missingId;
      }

      id = R.id.mailing_address;
      BaseTextView mailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddress == null) {
        break missingId;
      }

      id = R.id.membership_due;
      BaseTextView membershipDue = ViewBindings.findChildViewById(rootView, id);
      if (membershipDue == null) {
        break missingId;
      }

      id = R.id.membership_end;
      BaseTextView membershipEnd = ViewBindings.findChildViewById(rootView, id);
      if (membershipEnd == null) {
        break missingId;
      }

      id = R.id.membership_layout;
      RelativeLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLayout == null) {
        break missingId;
      }

      id = R.id.membership_start;
      BaseTextView membershipStart = ViewBindings.findChildViewById(rootView, id);
      if (membershipStart == null) {
        break missingId;
      }

      id = R.id.membership_term;
      BaseTextView membershipTerm = ViewBindings.findChildViewById(rootView, id);
      if (membershipTerm == null) {
        break missingId;
      }

      id = R.id.next_payment_amount;
      BaseTextView nextPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentAmount == null) {
        break missingId;
      }

      id = R.id.next_payment_date;
      BaseTextView nextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDate == null) {
        break missingId;
      }

      id = R.id.payment_info_lyt;
      LinearLayout paymentInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLyt == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      BaseTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_type;
      BaseTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.reg_in_order_to_receive_confirmation;
      BaseTextView regInOrderToReceiveConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (regInOrderToReceiveConfirmation == null) {
        break missingId;
      }

      id = R.id.reg_when_you_join;
      BaseTextView regWhenYouJoin = ViewBindings.findChildViewById(rootView, id);
      if (regWhenYouJoin == null) {
        break missingId;
      }

      id = R.id.registration_content;
      LinearLayout registrationContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationContent == null) {
        break missingId;
      }

      id = R.id.renew_amount;
      BaseTextView renewAmount = ViewBindings.findChildViewById(rootView, id);
      if (renewAmount == null) {
        break missingId;
      }

      id = R.id.renew_billing_address1;
      BaseTextView renewBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (renewBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.renew_billing_address2;
      BaseTextView renewBillingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (renewBillingAddress2 == null) {
        break missingId;
      }

      id = R.id.renew_billing_city;
      BaseTextView renewBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (renewBillingCity == null) {
        break missingId;
      }

      id = R.id.renew_billing_name;
      BaseTextView renewBillingName = ViewBindings.findChildViewById(rootView, id);
      if (renewBillingName == null) {
        break missingId;
      }

      id = R.id.renew_card_number;
      BaseTextView renewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (renewCardNumber == null) {
        break missingId;
      }

      id = R.id.setting_member_card_view;
      // ConstraintLayout comes from the AndroidX constraintlayout library, so that dependency is
      // needed for this class to compile and load.
      ConstraintLayout settingMemberCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingMemberCardView == null) {
        break missingId;
      }

      id = R.id.thanks_detail;
      BaseTextView thanksDetail = ViewBindings.findChildViewById(rootView, id);
      if (thanksDetail == null) {
        break missingId;
      }

      id = R.id.thanks_for_renew;
      BaseTextView thanksForRenew = ViewBindings.findChildViewById(rootView, id);
      if (thanksForRenew == null) {
        break missingId;
      }

      id = R.id.what_to_expect;
      BaseTextView whatToExpect = ViewBindings.findChildViewById(rootView, id);
      if (whatToExpect == null) {
        break missingId;
      }

      id = R.id.your_membership;
      LinearLayout yourMembership = ViewBindings.findChildViewById(rootView, id);
      if (yourMembership == null) {
        break missingId;
      }

      id = R.id.yourMembershipLbl;
      BaseTextView yourMembershipLbl = ViewBindings.findChildViewById(rootView, id);
      if (yourMembershipLbl == null) {
        break missingId;
      }

      // Last of the 44 lookups; reaching the return below means every required view was found.
      id = R.id.your_privacy_section;
      LinearLayout yourPrivacySection = ViewBindings.findChildViewById(rootView, id);
      if (yourPrivacySection == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout. It is checked only after all lookups
      // succeed, so a missing id is reported before a wrong root type.
      return new MembershipRenewConfirmBinding((LinearLayout) rootView, amountPaid,
          autoRenewContainer, autorenewConf, cardTypeIcon, changePaymentMethod,
          confirmAccountLayout, confirmAccountTopBorder, confirmLayout, continueRenew,
          continueRenewTop, enrolledDescription, join_1, join_2, join_3, joinArrive,
          lytBillingAddress, mailingAddress, membershipDue, membershipEnd, membershipLayout,
          membershipStart, membershipTerm, nextPaymentAmount, nextPaymentDate, paymentInfoLyt,
          paymentMethodContainer, paymentMethodTitle, paymentType, regInOrderToReceiveConfirmation,
          regWhenYouJoin, registrationContent, renewAmount, renewBillingAddress1,
          renewBillingAddress2, renewBillingCity, renewBillingName, renewCardNumber,
          settingMemberCardView, thanksDetail, thanksForRenew, whatToExpect, yourMembership,
          yourMembershipLbl, yourPrivacySection);
    }
    // Reached only by a break, so id is the first id not found; getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always surfaces as this exception, with the name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
