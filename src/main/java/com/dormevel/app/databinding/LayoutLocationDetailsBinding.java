/*
 * Binds the layout_location_details layout, a LinearLayout root holding a separator view and six
 * BaseTextView fields. inflate builds the views and passes the root to bind, which resolves every
 * child by id in a fixed order into final public fields. Binding is all or nothing: the first
 * child not found throws a NullPointerException naming its resource, and no partial binding is
 * returned.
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

public final class LayoutLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final BaseTextView txtAddress;

  @NonNull
  public final BaseTextView txtFindMoreLocations;

  @NonNull
  public final BaseTextView txtOpeningTime;

  @NonNull
  public final BaseTextView txtPhoneNumber;

  @NonNull
  public final BaseTextView txtRestaurantName;

  @NonNull
  public final BaseTextView txtWebsite;

  private LayoutLocationDetailsBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull BaseTextView txtAddress, @NonNull BaseTextView txtFindMoreLocations,
      @NonNull BaseTextView txtOpeningTime, @NonNull BaseTextView txtPhoneNumber,
      @NonNull BaseTextView txtRestaurantName, @NonNull BaseTextView txtWebsite) {
    this.rootView = rootView;
    this.separator = separator;
    this.txtAddress = txtAddress;
    this.txtFindMoreLocations = txtFindMoreLocations;
    this.txtOpeningTime = txtOpeningTime;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRestaurantName = txtRestaurantName;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root keeps no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it below when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view. separator is
    // checked first, so its absence is reported even if later views are also missing.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_address;
      BaseTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_find_more_locations;
      BaseTextView txtFindMoreLocations = ViewBindings.findChildViewById(rootView, id);
      if (txtFindMoreLocations == null) {
        break missingId;
      }

      id = R.id.txt_opening_time;
      BaseTextView txtOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningTime == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      BaseTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_name;
      BaseTextView txtRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantName == null) {
        break missingId;
      }

      id = R.id.txt_website;
      BaseTextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutLocationDetailsBinding((LinearLayout) rootView, separator, txtAddress,
          txtFindMoreLocations, txtOpeningTime, txtPhoneNumber, txtRestaurantName, txtWebsite);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
