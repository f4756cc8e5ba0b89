/*
 * Binds the event location details layout. inflate expands the resource, optionally adds it to a
 * parent, and calls bind. bind resolves six required children under a LinearLayout root: one
 * separator view and five BaseTextViews for address, more locations, phone number, restaurant name
 * and website. If any lookup fails, bind reports the first missing id by resource name instead of
 * returning a partial binding, so every field of a constructed instance is non-null.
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

public final class LayoutEventLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final BaseTextView txtAddress;

  @NonNull
  public final BaseTextView txtFindMoreLocations;

  @NonNull
  public final BaseTextView txtPhoneNumber;

  @NonNull
  public final BaseTextView txtRestaurantName;

  @NonNull
  public final BaseTextView txtWebsite;

  private LayoutEventLocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View separator, @NonNull BaseTextView txtAddress,
      @NonNull BaseTextView txtFindMoreLocations, @NonNull BaseTextView txtPhoneNumber,
      @NonNull BaseTextView txtRestaurantName, @NonNull BaseTextView txtWebsite) {
    this.rootView = rootView;
    this.separator = separator;
    this.txtAddress = txtAddress;
    this.txtFindMoreLocations = txtFindMoreLocations;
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
  public static LayoutEventLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. The addView below does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id is set before each one, so a break leaves the first
    // missing id. For example, if both txt_phone_number and txt_website were absent, the message
    // names txt_phone_number.
    missingId: {
      id = R.id.separator;
      // separator is held as a plain View, so a view of any type with this id satisfies it.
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

      return new LayoutEventLocationDetailsBinding((LinearLayout) rootView, separator, txtAddress,
          txtFindMoreLocations, txtPhoneNumber, txtRestaurantName, txtWebsite);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
