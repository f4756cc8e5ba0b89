/*
 * Gives typed access to the layout_buy_tickets_section layout, a LinearLayout root holding two
 * BaseTextViews. The inflate overloads pass the inflated root to bind, which returns an instance
 * only once both text views are found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutBuyTicketsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView buyTickets;

  @NonNull
  public final BaseTextView price;

  private LayoutBuyTicketsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView buyTickets, @NonNull BaseTextView price) {
    this.rootView = rootView;
    this.buyTickets = buyTickets;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyTicketsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from its XML are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyTicketsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout params for the root.
    View root = inflater.inflate(R.layout.layout_buy_tickets_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyTicketsSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for reporting. If buy_tickets is present but price is missing, the break
    // leaves id as R.id.price and the message names price.
    missingId: {
      id = R.id.buy_tickets;
      BaseTextView buyTickets = ViewBindings.findChildViewById(rootView, id);
      if (buyTickets == null) {
        break missingId;
      }

      id = R.id.price;
      BaseTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBuyTicketsSectionBinding((LinearLayout) rootView, buyTickets, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
