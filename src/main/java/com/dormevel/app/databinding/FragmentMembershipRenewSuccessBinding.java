/*
 * Builds and holds typed references to the views of the fragment_membership_renew_success layout,
 * so callers get each one as a field instead of looking it up by id. Both inflate overloads end in
 * bind, which finds every required view under the root, wraps the member card in its own binding,
 * and passes all of them to the private constructor. If any id is absent, bind stops at the first
 * one and throws instead of returning a partly filled binding. Fields are final and set once, so a
 * binding matches the single view tree it was built from.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

/**
 * Instances come only from bind, since the constructor is private; a new tree needs a new binding,
 * because the fields cannot be pointed at other views.
 */
public final class FragmentMembershipRenewSuccessBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out through getRoot; bind casts the
   * given root to ScrollView, so a root of another type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountPaidLabel;

  @NonNull
  public final TextView amountPaidTextView;

  @NonNull
  public final TextView confirmAccountContentTextView;

  @NonNull
  public final TextView confirmAccountLabel;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final TextView expirationTextView;

  @NonNull
  public final TextView mailingAddressContentTextView;

  @NonNull
  public final TextView mailingAddressLabel;

  /**
   * Holds the binding of the included member card layout rather than the raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final MemberCardLayoutBinding memberCardView;

  @NonNull
  public final TextView membershipTermLabel;

  @NonNull
  public final TextView membershipTermTextView;

  @NonNull
  public final TextView nextPaymentAmountLabel;

  @NonNull
  public final TextView nextPaymentAmountTextView;

  @NonNull
  public final TextView nextPaymentDateLabel;

  @NonNull
  public final TextView nextPaymentDateTextView;

  @NonNull
  public final TextView nextPaymentTypeLabel;

  @NonNull
  public final TextView paymentTypeTextView;

  /**
   * The separators are typed as plain View because bind only needs them to exist and reads no
   * subclass behaviour from them.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final View separatorLine2;

  @NonNull
  public final View separatorLine3;

  @NonNull
  public final View separatorLine4;

  @NonNull
  public final LinearLayout termsOfServiceContainer;

  @NonNull
  public final TextView termsOfServiceDescription;

  @NonNull
  public final TextView termsOfServiceHeader;

  @NonNull
  public final TextView thanksDetailTextView;

  @NonNull
  public final TextView thanksForJoinTextView;

  @NonNull
  public final TextView whatExpectContentTextView;

  @NonNull
  public final TextView whatExpectLabel;

  @NonNull
  public final TextView yourPrivacyContentTextView;

  @NonNull
  public final TextView yourPrivacyLabel;

  private FragmentMembershipRenewSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView amountPaidLabel, @NonNull TextView amountPaidTextView,
      @NonNull TextView confirmAccountContentTextView, @NonNull TextView confirmAccountLabel,
      @NonNull TextView continueBtn, @NonNull TextView expirationLabel,
      @NonNull TextView expirationTextView, @NonNull TextView mailingAddressContentTextView,
      @NonNull TextView mailingAddressLabel, @NonNull MemberCardLayoutBinding memberCardView,
      @NonNull TextView membershipTermLabel, @NonNull TextView membershipTermTextView,
      @NonNull TextView nextPaymentAmountLabel, @NonNull TextView nextPaymentAmountTextView,
      @NonNull TextView nextPaymentDateLabel, @NonNull TextView nextPaymentDateTextView,
      @NonNull TextView nextPaymentTypeLabel, @NonNull TextView paymentTypeTextView,
      @NonNull View separatorLine, @NonNull View separatorLine2, @NonNull View separatorLine3,
      @NonNull View separatorLine4, @NonNull LinearLayout termsOfServiceContainer,
      @NonNull TextView termsOfServiceDescription, @NonNull TextView termsOfServiceHeader,
      @NonNull TextView thanksDetailTextView, @NonNull TextView thanksForJoinTextView,
      @NonNull TextView whatExpectContentTextView, @NonNull TextView whatExpectLabel,
      @NonNull TextView yourPrivacyContentTextView, @NonNull TextView yourPrivacyLabel) {
    this.rootView = rootView;
    this.amountPaidLabel = amountPaidLabel;
    this.amountPaidTextView = amountPaidTextView;
    this.confirmAccountContentTextView = confirmAccountContentTextView;
    this.confirmAccountLabel = confirmAccountLabel;
    this.continueBtn = continueBtn;
    this.expirationLabel = expirationLabel;
    this.expirationTextView = expirationTextView;
    this.mailingAddressContentTextView = mailingAddressContentTextView;
    this.mailingAddressLabel = mailingAddressLabel;
    this.memberCardView = memberCardView;
    this.membershipTermLabel = membershipTermLabel;
    this.membershipTermTextView = membershipTermTextView;
    this.nextPaymentAmountLabel = nextPaymentAmountLabel;
    this.nextPaymentAmountTextView = nextPaymentAmountTextView;
    this.nextPaymentDateLabel = nextPaymentDateLabel;
    this.nextPaymentDateTextView = nextPaymentDateTextView;
    this.nextPaymentTypeLabel = nextPaymentTypeLabel;
    this.paymentTypeTextView = paymentTypeTextView;
    this.separatorLine = separatorLine;
    this.separatorLine2 = separatorLine2;
    this.separatorLine3 = separatorLine3;
    this.separatorLine4 = separatorLine4;
    this.termsOfServiceContainer = termsOfServiceContainer;
    this.termsOfServiceDescription = termsOfServiceDescription;
    this.termsOfServiceHeader = termsOfServiceHeader;
    this.thanksDetailTextView = thanksDetailTextView;
    this.thanksForJoinTextView = thanksForJoinTextView;
    this.whatExpectContentTextView = whatExpectContentTextView;
    this.whatExpectLabel = whatExpectLabel;
    this.yourPrivacyContentTextView = yourPrivacyContentTextView;
    this.yourPrivacyLabel = yourPrivacyLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, so a fragment can return it as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentMembershipRenewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipRenewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attachToRoot is always false here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_membership_renew_success, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added through
    // parent.addView; with false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that lacks a required id fails here in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipRenewSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if confirm_account_label is absent, the break happens while id holds
    // R.id.confirm_account_label, every later lookup is skipped, and the message names that
    // resource.
    missingId: {
      // id is set before each lookup so that, whenever a break fires, it holds the id of the view
      // that was just looked for and not found.
      id = R.id.amount_paid_label;
      TextView amountPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidLabel == null) {
        break missingId;
      }

      id = R.id.amount_paid_text_view;
      TextView amountPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTextView == null) {
        break missingId;
      }

      id = R.id.confirm_account_content_text_view;
      TextView confirmAccountContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_account_label;
      TextView confirmAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountLabel == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.expiration_text_view;
      TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }

      id = R.id.mailing_address_content_text_view;
      TextView mailingAddressContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressContentTextView == null) {
        break missingId;
      }

      id = R.id.mailing_address_label;
      TextView mailingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressLabel == null) {
        break missingId;
      }

      id = R.id.member_card_view;
      View memberCardView = ViewBindings.findChildViewById(rootView, id);
      if (memberCardView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups;
      // nothing here catches an exception from that bind, so its failure leaves this method
      // directly.
      MemberCardLayoutBinding binding_memberCardView = MemberCardLayoutBinding.bind(memberCardView);

      id = R.id.membership_term_label;
      TextView membershipTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (membershipTermLabel == null) {
        break missingId;
      }

      id = R.id.membership_term_text_view;
      TextView membershipTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipTermTextView == null) {
        break missingId;
      }

      id = R.id.next_payment_amount_label;
      TextView nextPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.next_payment_amount_text_view;
      TextView nextPaymentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.next_payment_date_label;
      TextView nextPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.next_payment_date_text_view;
      TextView nextPaymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateTextView == null) {
        break missingId;
      }

      id = R.id.next_payment_type_label;
      TextView nextPaymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.payment_type_text_view;
      TextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.separator_line2;
      View separatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine2 == null) {
        break missingId;
      }

      id = R.id.separator_line3;
      View separatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine3 == null) {
        break missingId;
      }

      id = R.id.separator_line4;
      View separatorLine4 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine4 == null) {
        break missingId;
      }

      id = R.id.terms_of_service_container;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // with this id that is not a LinearLayout fails at this assignment rather than at the null
      // check.
      LinearLayout termsOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.terms_of_service_description;
      TextView termsOfServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceDescription == null) {
        break missingId;
      }

      id = R.id.terms_of_service_header;
      TextView termsOfServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceHeader == null) {
        break missingId;
      }

      id = R.id.thanks_detail_text_view;
      TextView thanksDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksDetailTextView == null) {
        break missingId;
      }

      id = R.id.thanks_for_join_text_view;
      TextView thanksForJoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksForJoinTextView == null) {
        break missingId;
      }

      id = R.id.what_expect_content_text_view;
      TextView whatExpectContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatExpectContentTextView == null) {
        break missingId;
      }

      id = R.id.what_expect_label;
      TextView whatExpectLabel = ViewBindings.findChildViewById(rootView, id);
      if (whatExpectLabel == null) {
        break missingId;
      }

      id = R.id.your_privacy_content_text_view;
      TextView yourPrivacyContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourPrivacyContentTextView == null) {
        break missingId;
      }

      id = R.id.your_privacy_label;
      TextView yourPrivacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourPrivacyLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to ScrollView is the one place
      // the type of the root itself is checked.
      return new FragmentMembershipRenewSuccessBinding((ScrollView) rootView, amountPaidLabel,
          amountPaidTextView, confirmAccountContentTextView, confirmAccountLabel, continueBtn,
          expirationLabel, expirationTextView, mailingAddressContentTextView, mailingAddressLabel,
          binding_memberCardView, membershipTermLabel, membershipTermTextView,
          nextPaymentAmountLabel, nextPaymentAmountTextView, nextPaymentDateLabel,
          nextPaymentDateTextView, nextPaymentTypeLabel, paymentTypeTextView, separatorLine,
          separatorLine2, separatorLine3, separatorLine4, termsOfServiceContainer,
          termsOfServiceDescription, termsOfServiceHeader, thanksDetailTextView,
          thanksForJoinTextView, whatExpectContentTextView, whatExpectLabel,
          yourPrivacyContentTextView, yourPrivacyLabel);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
