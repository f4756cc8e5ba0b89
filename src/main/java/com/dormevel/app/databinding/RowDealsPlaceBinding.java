/*
 * Binds the row_deals_place layout to its LinearLayout root and four required text views. Both
 * inflate methods funnel into bind, which looks each child up by id and builds the binding only if
 * all four exist. Otherwise it throws, naming the first absent id.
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

import customview.BaseTextView;

/**
 * Instances exist only through bind, and each field points at one view of a single inflated row.
 */
public final class RowDealsPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView placeNumber;

  @NonNull
  public final BaseTextView txtRestaurantAddress;

  @NonNull
  public final BaseTextView txtRestaurantName;

  @NonNull
  public final TextView txtSeparator;

  private RowDealsPlaceBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView placeNumber,
      @NonNull BaseTextView txtRestaurantAddress, @NonNull BaseTextView txtRestaurantName,
      @NonNull TextView txtSeparator) {
    this.rootView = rootView;
    this.placeNumber = placeNumber;
    this.txtRestaurantAddress = txtRestaurantAddress;
    this.txtRestaurantName = txtRestaurantName;
    this.txtSeparator = txtSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealsPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealsPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the view is added to it
    // below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_deals_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealsPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this block jumps past the return, and id then holds the id that was being
    // looked up.
    missingId: {
      id = R.id.place_number;
      BaseTextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_address;
      BaseTextView txtRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_name;
      BaseTextView txtRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantName == null) {
        break missingId;
      }

      id = R.id.txt_separator;
      // Unlike the three fields before it, this one is a plain TextView, so the view with id
      // txt_separator has to be a TextView or a subclass.
      TextView txtSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views; rootView must itself be a LinearLayout
      // for the cast to succeed.
      return new RowDealsPlaceBinding((LinearLayout) rootView, placeNumber, txtRestaurantAddress,
          txtRestaurantName, txtSeparator);
    }
    // If, say, txt_restaurant_name is missing while place_number and txt_restaurant_address exist,
    // id holds R.id.txt_restaurant_name at this point and that entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
