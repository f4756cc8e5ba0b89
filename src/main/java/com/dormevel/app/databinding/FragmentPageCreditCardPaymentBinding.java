/*
 * Binds the views of the fragment_page_credit_card_payment layout, whose root is a
 * ConstraintLayout. The layout holds two AddressInputView instances, three TextInputLayout
 * wrappers and several plain TextViews. inflate builds the tree and passes its root to bind, which
 * resolves thirteen ids in a fixed order. If all of them are found, bind hands them to the private
 * constructor; otherwise it throws, naming the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.google.android.material.textfield.TextInputLayout;

import customview.AddressInputView;

/**
 * Fields are public and final, so callers read the views directly but cannot swap them after bind.
 */
public final class FragmentPageCreditCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * billingAddressSameAsMailingCheckbox and billingAddressSameAsMailingTextView are looked up
   * under separate ids, so the layout must contain both.
   */
  @NonNull
  public final CheckBox billingAddressSameAsMailingCheckbox;

  @NonNull
  public final TextView billingAddressSameAsMailingTextView;

  @NonNull
  public final TextView billingAddressTextView;

  /**
   * billingAddressView and mailingAddressView share the AddressInputView type but come from
   * different ids, so each field refers to its own instance.
   */
  @NonNull
  public final AddressInputView billingAddressView;

  /**
   * The field holds the TextInputLayout wrapper, not an edit text inside it. Any child field has
   * to be reached through this wrapper.
   */
  @NonNull
  public final TextInputLayout cardExpiryTextInputLayout;

  /**
   * cardNumberErrorTextView and cvvErrorTextView are ordinary TextViews with their own ids,
   * separate from the TextInputLayout wrappers they sit beside.
   */
  @NonNull
  public final TextView cardNumberErrorTextView;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final TextView cvvErrorTextView;

  @NonNull
  public final TextInputLayout cvvTextInputLayout;

  @NonNull
  public final TextView mailingAddressTextView;

  @NonNull
  public final AddressInputView mailingAddressView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView whatIsCvvTextView;

  /**
   * Private, so instances come only from bind after all thirteen views were found.
   */
  private FragmentPageCreditCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox billingAddressSameAsMailingCheckbox,
      @NonNull TextView billingAddressSameAsMailingTextView,
      @NonNull TextView billingAddressTextView, @NonNull AddressInputView billingAddressView,
      @NonNull TextInputLayout cardExpiryTextInputLayout, @NonNull TextView cardNumberErrorTextView,
      @NonNull TextInputLayout cardNumberTextInputLayout, @NonNull TextView cvvErrorTextView,
      @NonNull TextInputLayout cvvTextInputLayout, @NonNull TextView mailingAddressTextView,
      @NonNull AddressInputView mailingAddressView, @NonNull View separatorLine,
      @NonNull TextView whatIsCvvTextView) {
    this.rootView = rootView;
    this.billingAddressSameAsMailingCheckbox = billingAddressSameAsMailingCheckbox;
    this.billingAddressSameAsMailingTextView = billingAddressSameAsMailingTextView;
    this.billingAddressTextView = billingAddressTextView;
    this.billingAddressView = billingAddressView;
    this.cardExpiryTextInputLayout = cardExpiryTextInputLayout;
    this.cardNumberErrorTextView = cardNumberErrorTextView;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cvvErrorTextView = cvvErrorTextView;
    this.cvvTextInputLayout = cvvTextInputLayout;
    this.mailingAddressTextView = mailingAddressTextView;
    this.mailingAddressView = mailingAddressView;
    this.separatorLine = separatorLine;
    this.whatIsCvvTextView = whatIsCvvTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. The parent, if given, only
    // supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_page_credit_card_payment, parent, false);
    // parent.addView runs only on request, and parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Any other type passes every lookup but fails the cast in
   * the return statement.
   */
  @NonNull
  public static FragmentPageCreditCardPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for reporting. If the checkbox and cvv_text_input_layout are both
      // absent, the break happens at the checkbox, and the message names
      // billing_address_same_as_mailing_checkbox.
      id = R.id.billing_address_same_as_mailing_checkbox;
      CheckBox billingAddressSameAsMailingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSameAsMailingCheckbox == null) {
        break missingId;
      }

      id = R.id.billing_address_same_as_mailing_text_view;
      TextView billingAddressSameAsMailingTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSameAsMailingTextView == null) {
        break missingId;
      }

      id = R.id.billing_address_text_view;
      TextView billingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTextView == null) {
        break missingId;
      }

      id = R.id.billing_address_view;
      // The custom view type is fixed by this local. A view of another class under this id fails
      // with ClassCastException here, not with the missing-view error.
      AddressInputView billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      id = R.id.card_expiry_text_input_layout;
      TextInputLayout cardExpiryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.card_number_error_text_view;
      TextView cardNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.card_number_text_input_layout;
      TextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cvv_error_text_view;
      TextView cvvErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvvErrorTextView == null) {
        break missingId;
      }

      id = R.id.cvv_text_input_layout;
      TextInputLayout cvvTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mailing_address_text_view;
      TextView mailingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressTextView == null) {
        break missingId;
      }

      id = R.id.mailing_address_view;
      AddressInputView mailingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressView == null) {
        break missingId;
      }

      // Requested as plain View, so any view class under separator_line satisfies the lookup.
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.what_is_cvv_text_view;
      TextView whatIsCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatIsCvvTextView == null) {
        break missingId;
      }

      // Several neighbouring parameters share the TextView or TextInputLayout type, so a wrong
      // argument order would still compile and mix up the fields.
      return new FragmentPageCreditCardPaymentBinding((ConstraintLayout) rootView,
          billingAddressSameAsMailingCheckbox, billingAddressSameAsMailingTextView,
          billingAddressTextView, billingAddressView, cardExpiryTextInputLayout,
          cardNumberErrorTextView, cardNumberTextInputLayout, cvvErrorTextView,
          cvvTextInputLayout, mailingAddressTextView, mailingAddressView, separatorLine,
          whatIsCvvTextView);
    }
    // Builds the exception text from the resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
