/*
 * Binds the row_layout_alternative_payment_method layout to its LinearLayout root and a single
 * required ImageButton. Inflating goes through bind, so a binding is returned only when that
 * button is present; otherwise a NullPointerException names its id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class RowLayoutAlternativePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the view with id paypal_button must be an ImageButton or a subclass
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final ImageButton paypalButton;

  private RowLayoutAlternativePaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton paypalButton) {
    this.rootView = rootView;
    this.paypalButton = paypalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAlternativePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAlternativePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is left to the attachToParent check,
    // which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.row_layout_alternative_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAlternativePaymentMethodBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.paypal_button;
      ImageButton paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      // Built only after the button lookup returned a view; the root view itself has to be a
      // LinearLayout for this cast.
      return new RowLayoutAlternativePaymentMethodBinding((LinearLayout) rootView, paypalButton);
    }
    // With one lookup, id here is always R.id.paypal_button, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
