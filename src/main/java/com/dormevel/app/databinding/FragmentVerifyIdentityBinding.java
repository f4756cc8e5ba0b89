/*
 * Binds the fragment_verify_identity layout, rooted in a ScrollView, to fields for three text
 * inputs with their labels and error texts, a birthday text and its label, a continue control, a
 * general error text and a nested badge binding. Creation goes through inflate, which inflates the
 * layout and then calls bind, or directly through bind on a root inflated elsewhere. bind checks
 * fourteen children in a fixed order and stops at the first one missing, so each failing call
 * reports exactly one id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView btnContinue;

  @NonNull
  public final BaseTextView firstnameError;

  @NonNull
  public final BaseTextView lastnameError;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; the badge's own children
   * are reached through its fields.
   */
  @NonNull
  public final LayoutBadgeBinding layoutBadge;

  @NonNull
  public final BaseTextView txtBirthday;

  @NonNull
  public final BaseTextView txtBirthdayLabel;

  @NonNull
  public final BaseTextView txtError;

  /**
   * The three inputs are plain EditText while labels and errors are BaseTextView, and the lookups
   * below are typed the same way.
   */
  @NonNull
  public final EditText txtFirstname;

  @NonNull
  public final BaseTextView txtFirstnameLabel;

  @NonNull
  public final EditText txtLastname;

  @NonNull
  public final BaseTextView txtLastnameLabel;

  @NonNull
  public final EditText txtPostalCode;

  @NonNull
  public final BaseTextView txtZipcodeLabel;

  @NonNull
  public final BaseTextView zipcodeError;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentVerifyIdentityBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView btnContinue, @NonNull BaseTextView firstnameError,
      @NonNull BaseTextView lastnameError, @NonNull LayoutBadgeBinding layoutBadge,
      @NonNull BaseTextView txtBirthday, @NonNull BaseTextView txtBirthdayLabel,
      @NonNull BaseTextView txtError, @NonNull EditText txtFirstname,
      @NonNull BaseTextView txtFirstnameLabel, @NonNull EditText txtLastname,
      @NonNull BaseTextView txtLastnameLabel, @NonNull EditText txtPostalCode,
      @NonNull BaseTextView txtZipcodeLabel, @NonNull BaseTextView zipcodeError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.firstnameError = firstnameError;
    this.lastnameError = lastnameError;
    this.layoutBadge = layoutBadge;
    this.txtBirthday = txtBirthday;
    this.txtBirthdayLabel = txtBirthdayLabel;
    this.txtError = txtError;
    this.txtFirstname = txtFirstname;
    this.txtFirstnameLabel = txtFirstnameLabel;
    this.txtLastname = txtLastname;
    this.txtLastnameLabel = txtLastnameLabel;
    this.txtPostalCode = txtPostalCode;
    this.txtZipcodeLabel = txtZipcodeLabel;
    this.zipcodeError = zipcodeError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, because every lookup searches
      // beneath the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view; if
    // txt_birthday is absent, the later ids are never tried and the message names only
    // txt_birthday, even if more views are missing.
    missingId: {
      id = R.id.btn_continue;
      BaseTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.firstname_error;
      BaseTextView firstnameError = ViewBindings.findChildViewById(rootView, id);
      if (firstnameError == null) {
        break missingId;
      }

      id = R.id.lastname_error;
      BaseTextView lastnameError = ViewBindings.findChildViewById(rootView, id);
      if (lastnameError == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include is reported under
      // layout_badge by this method.
      id = R.id.layout_badge;
      View layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the badge ends the method before
      // txt_birthday and the views after it are checked.
      LayoutBadgeBinding binding_layoutBadge = LayoutBadgeBinding.bind(layoutBadge);

      id = R.id.txt_birthday;
      BaseTextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_birthday_label;
      BaseTextView txtBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.txt_error;
      BaseTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_firstname;
      EditText txtFirstname = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstname == null) {
        break missingId;
      }

      id = R.id.txt_firstname_label;
      BaseTextView txtFirstnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstnameLabel == null) {
        break missingId;
      }

      id = R.id.txt_lastname;
      EditText txtLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtLastname == null) {
        break missingId;
      }

      id = R.id.txt_lastname_label;
      BaseTextView txtLastnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastnameLabel == null) {
        break missingId;
      }

      id = R.id.txt_postal_code;
      EditText txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      id = R.id.txt_zipcode_label;
      BaseTextView txtZipcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcodeLabel == null) {
        break missingId;
      }

      id = R.id.zipcode_error;
      BaseTextView zipcodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeError == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all fourteen lookups succeed; a root of another type
      // throws ClassCastException.
      return new FragmentVerifyIdentityBinding((ScrollView) rootView, btnContinue, firstnameError,
          lastnameError, binding_layoutBadge, txtBirthday, txtBirthdayLabel, txtError, txtFirstname,
          txtFirstnameLabel, txtLastname, txtLastnameLabel, txtPostalCode, txtZipcodeLabel,
          zipcodeError);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like the id in the layout XML rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
