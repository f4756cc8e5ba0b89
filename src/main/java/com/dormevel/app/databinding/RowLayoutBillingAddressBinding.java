/*
 * Binds the row_layout_billing_address layout to its LinearLayout root and twenty required child
 * views: a RelativeLayout, a Spinner, several EditTexts and many BaseTextViews. Both inflate
 * methods inflate the layout and hand the root to bind, which is also the entry point for a view
 * inflated elsewhere. bind looks the children up one by one and calls the private constructor only
 * after all twenty are found, so a binding never holds a partial set. When a child is absent it
 * throws a NullPointerException naming the first id that failed, and no binding is produced.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Fields are public and final; the only way to get an instance is bind, which guarantees every
 * field is non-null.
 */
public final class RowLayoutBillingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout is itself a required child, so removing or retyping it in the layout makes
   * bind throw even if the other views are present.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BaseTextView txtAddress;

  @NonNull
  public final BaseTextView txtBillingAddress;

  @NonNull
  public final BaseTextView txtCity;

  @NonNull
  public final BaseTextView txtFieldAddressError;

  @NonNull
  public final EditText txtFieldAddressOne;

  @NonNull
  public final EditText txtFieldAddressTwo;

  @NonNull
  public final EditText txtFieldCity;

  @NonNull
  public final BaseTextView txtFieldCityError;

  @NonNull
  public final EditText txtFieldFirstName;

  @NonNull
  public final EditText txtFieldLastName;

  /**
   * Although named like the text fields, this is a Spinner, so the view with id txt_field_state
   * must be a Spinner or a subclass for the lookup to succeed.
   */
  @NonNull
  public final Spinner txtFieldState;

  @NonNull
  public final EditText txtFieldZipCode;

  @NonNull
  public final BaseTextView txtFirstNameError;

  @NonNull
  public final BaseTextView txtFirstNameLabel;

  @NonNull
  public final BaseTextView txtLastNameError;

  @NonNull
  public final BaseTextView txtSecondNameLabel;

  @NonNull
  public final BaseTextView txtState;

  @NonNull
  public final BaseTextView txtZipCodeError;

  @NonNull
  public final BaseTextView txtZipCodeLabel;

  /**
   * Takes the root plus twenty views in the same order bind looks them up; adding a view to the
   * layout means adding a parameter, a field and a lookup together.
   */
  private RowLayoutBillingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull BaseTextView txtAddress,
      @NonNull BaseTextView txtBillingAddress, @NonNull BaseTextView txtCity,
      @NonNull BaseTextView txtFieldAddressError, @NonNull EditText txtFieldAddressOne,
      @NonNull EditText txtFieldAddressTwo, @NonNull EditText txtFieldCity,
      @NonNull BaseTextView txtFieldCityError, @NonNull EditText txtFieldFirstName,
      @NonNull EditText txtFieldLastName, @NonNull Spinner txtFieldState,
      @NonNull EditText txtFieldZipCode, @NonNull BaseTextView txtFirstNameError,
      @NonNull BaseTextView txtFirstNameLabel, @NonNull BaseTextView txtLastNameError,
      @NonNull BaseTextView txtSecondNameLabel, @NonNull BaseTextView txtState,
      @NonNull BaseTextView txtZipCodeError, @NonNull BaseTextView txtZipCodeLabel) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.txtAddress = txtAddress;
    this.txtBillingAddress = txtBillingAddress;
    this.txtCity = txtCity;
    this.txtFieldAddressError = txtFieldAddressError;
    this.txtFieldAddressOne = txtFieldAddressOne;
    this.txtFieldAddressTwo = txtFieldAddressTwo;
    this.txtFieldCity = txtFieldCity;
    this.txtFieldCityError = txtFieldCityError;
    this.txtFieldFirstName = txtFieldFirstName;
    this.txtFieldLastName = txtFieldLastName;
    this.txtFieldState = txtFieldState;
    this.txtFieldZipCode = txtFieldZipCode;
    this.txtFirstNameError = txtFirstNameError;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtLastNameError = txtLastNameError;
    this.txtSecondNameLabel = txtSecondNameLabel;
    this.txtState = txtState;
    this.txtZipCodeError = txtZipCodeError;
    this.txtZipCodeLabel = txtZipCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes are not turned
    // into params until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked for it; the parent only informs the
    // root's layout params at this step.
    View root = inflater.inflate(R.layout.row_layout_billing_address, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated rows are checked the same way as views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static RowLayoutBillingAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, so control reaches the throw below.
    missingId: {
      // id is overwritten before every lookup, so after a break it names exactly the lookup that
      // failed.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      BaseTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_billing_address;
      BaseTextView txtBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAddress == null) {
        break missingId;
      }

      id = R.id.txt_city;
      BaseTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_field_address_error;
      BaseTextView txtFieldAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAddressError == null) {
        break missingId;
      }

      id = R.id.txt_field_address_one;
      EditText txtFieldAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAddressOne == null) {
        break missingId;
      }

      id = R.id.txt_field_address_two;
      EditText txtFieldAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAddressTwo == null) {
        break missingId;
      }

      id = R.id.txt_field_city;
      EditText txtFieldCity = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCity == null) {
        break missingId;
      }

      id = R.id.txt_field_city_error;
      BaseTextView txtFieldCityError = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCityError == null) {
        break missingId;
      }

      id = R.id.txt_field_first_name;
      EditText txtFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldFirstName == null) {
        break missingId;
      }

      id = R.id.txt_field_last_name;
      EditText txtFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldLastName == null) {
        break missingId;
      }

      id = R.id.txt_field_state;
      // For example, if txt_field_state is missing, the eleven lookups before it succeed, this one
      // returns null and the break fires; the lookups for txt_field_zip_code and later never run.
      Spinner txtFieldState = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldState == null) {
        break missingId;
      }

      id = R.id.txt_field_zip_code;
      EditText txtFieldZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldZipCode == null) {
        break missingId;
      }

      id = R.id.txt_first_name_error;
      BaseTextView txtFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameError == null) {
        break missingId;
      }

      id = R.id.txt_first_name_label;
      BaseTextView txtFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_last_name_error;
      BaseTextView txtLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameError == null) {
        break missingId;
      }

      id = R.id.txt_second_name_label;
      BaseTextView txtSecondNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_state;
      BaseTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_zip_code_error;
      BaseTextView txtZipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCodeError == null) {
        break missingId;
      }

      id = R.id.txt_zip_code_label;
      BaseTextView txtZipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCodeLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the NullPointerException
      // below.
      return new RowLayoutBillingAddressBinding((LinearLayout) rootView, relativeLayout, txtAddress,
          txtBillingAddress, txtCity, txtFieldAddressError, txtFieldAddressOne, txtFieldAddressTwo,
          txtFieldCity, txtFieldCityError, txtFieldFirstName, txtFieldLastName, txtFieldState,
          txtFieldZipCode, txtFirstNameError, txtFirstNameLabel, txtLastNameError,
          txtSecondNameLabel, txtState, txtZipCodeError, txtZipCodeLabel);
    }
    // Only one id is reported even when several views are missing: if both txt_city and
    // txt_zip_code_label are absent, the break happens at txt_city, the fourth lookup, so only
    // that entry name, in package:id/entry form, appears.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so callers never see a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
