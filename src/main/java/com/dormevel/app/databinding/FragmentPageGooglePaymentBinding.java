/*
 * Binds the three views of the fragment_page_google_payment layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind checks each required
 * id before creating the object.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.AddressInputView;

/**
 * One mailing-address view and two text views. Each must be present under its id, or no instance
 * is created.
 */
public final class FragmentPageGooglePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailingAddressTextView;

  @NonNull
  public final AddressInputView mailingAddressView;

  @NonNull
  public final TextView paymentTipTextView;

  private FragmentPageGooglePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailingAddressTextView, @NonNull AddressInputView mailingAddressView,
      @NonNull TextView paymentTipTextView) {
    this.rootView = rootView;
    this.mailingAddressTextView = mailingAddressTextView;
    this.mailingAddressView = mailingAddressView;
    this.paymentTipTextView = paymentTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageGooglePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageGooglePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_google_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The lookups run in the order below, and the first absent id
   * stops the rest.
   */
  @NonNull
  public static FragmentPageGooglePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.payment_tip_text_view;
      TextView paymentTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTipTextView == null) {
        break missingId;
      }

      // The two TextView parameters differ only in position, so the argument order must follow the
      // constructor's.
      return new FragmentPageGooglePaymentBinding((LinearLayout) rootView, mailingAddressTextView,
          mailingAddressView, paymentTipTextView);
    }
    // Resolves the failed id to its resource name, so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
