/*
 * Inflates the rewards phone-verification layout under a RelativeLayout root and exposes eight
 * children: a phone number EditText, its label, a send-code button, an error label and several
 * descriptive labels. The inflate overloads hand the root to bind. bind looks up every child by id
 * in sequence and either returns a fully populated binding or throws naming the first id it could
 * not find. Fields are final and non-null for the life of the binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentRewardsVerifyPhoneAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView dataRatesLabel;

  @NonNull
  public final BaseTextView descriptionLabel;

  @NonNull
  public final BaseTextView descriptionPrivacyPolicy;

  @NonNull
  public final BaseTextView errorLabel;

  /**
   * A plain EditText rather than a custom class, so only the framework's text-editing members are
   * available through this field.
   */
  @NonNull
  public final EditText phoneInputView;

  @NonNull
  public final BaseTextView phoneNumberLabel;

  @NonNull
  public final BaseTextView sendCodeBtn;

  @NonNull
  public final BaseTextView titleLabel;

  /**
   * Private, so construction goes through bind, which has confirmed all eight views exist.
   */
  private FragmentRewardsVerifyPhoneAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView dataRatesLabel, @NonNull BaseTextView descriptionLabel,
      @NonNull BaseTextView descriptionPrivacyPolicy, @NonNull BaseTextView errorLabel,
      @NonNull EditText phoneInputView, @NonNull BaseTextView phoneNumberLabel,
      @NonNull BaseTextView sendCodeBtn, @NonNull BaseTextView titleLabel) {
    this.rootView = rootView;
    this.dataRatesLabel = dataRatesLabel;
    this.descriptionLabel = descriptionLabel;
    this.descriptionPrivacyPolicy = descriptionPrivacyPolicy;
    this.errorLabel = errorLabel;
    this.phoneInputView = phoneInputView;
    this.phoneNumberLabel = phoneNumberLabel;
    this.sendCodeBtn = sendCodeBtn;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsVerifyPhoneAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and laid out only once the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsVerifyPhoneAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_rewards_verify_phone_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsVerifyPhoneAccountBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. The id variable then holds that view's id for the message
    // after the block.
    missingId: {
      id = R.id.data_rates_label;
      BaseTextView dataRatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataRatesLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      BaseTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_privacy_policy;
      BaseTextView descriptionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.error_label;
      BaseTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      // The lookup result is cast to EditText at assignment. Any view that is not an EditText
      // under this id throws ClassCastException rather than the missing-id exception.
      EditText phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      BaseTextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      BaseTextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // Searched only under this rootView, so the titleLabel id here resolves within this layout
      // even though other layouts use the same id name.
      id = R.id.titleLabel;
      BaseTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a root of another type throws ClassCastException.
      // The argument order must match the constructor because six arguments share the BaseTextView
      // type.
      return new FragmentRewardsVerifyPhoneAccountBinding((RelativeLayout) rootView, dataRatesLabel,
          descriptionLabel, descriptionPrivacyPolicy, errorLabel, phoneInputView, phoneNumberLabel,
          sendCodeBtn, titleLabel);
    }
    // Only a break reaches this point. The message carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
