/*
 * Binds the fragment_page_pay_pal_payment layout, whose root is a LinearLayout, to typed
 * references for three required child views. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and either builds the holder or throws for the first id that has no
 * match. The fields are final and set once, so callers hold the views found at bind time.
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

public final class FragmentPagePayPalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailingAddressTextView;

  @NonNull
  public final AddressInputView mailingAddressView;

  @NonNull
  public final TextView paymentTipTextView;

  /**
   * Private, so every instance comes from bind after all three lookups returned non-null.
   */
  private FragmentPagePayPalPaymentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPagePayPalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagePayPalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout params, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_pay_pal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagePayPalPaymentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that came
    // back null.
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

      return new FragmentPagePayPalPaymentBinding((LinearLayout) rootView, mailingAddressTextView,
          mailingAddressView, paymentTipTextView);
    }
    // Only reached by a break; getResourceName gives the package:id/entry form, so a missing
    // mailing_address_view is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
