/*
 * Binds the views of the fragment_member_lookup layout to typed final fields so callers can reach
 * them without their own ID lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up sixteen required views by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource ID, so a returned binding always has every
 * field set. getRoot returns the root LinearLayout.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.google.android.material.textfield.TextInputEditText;

import customview.BaseTextView;

public final class FragmentMemberLookupBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final BaseTextView dateobirthError;

  @NonNull
  public final BaseTextView firstnameError;

  @NonNull
  public final BaseTextView lastnameError;

  @NonNull
  public final LinearLayout lytLookupItems;

  @NonNull
  public final RelativeLayout memberErrorLayout;

  @NonNull
  public final BaseTextView memberErrorText;

  @NonNull
  public final LinearLayout memberLookupScrollContainer;

  @NonNull
  public final ScrollView memberLookupScrollView;

  @NonNull
  public final BaseTextView memberLookupSecondaryHeader;

  @NonNull
  public final BaseTextView txtBtnMemberLookUp;

  @NonNull
  public final TextInputEditText txtDateOfBirth;

  @NonNull
  public final TextInputEditText txtFieldFirstName;

  @NonNull
  public final TextInputEditText txtFieldLastname;

  @NonNull
  public final TextInputEditText txtFieldZipcode;

  @NonNull
  public final BaseTextView zipcodeError;

  /**
   * Private so that instances come only from bind, which passes each argument only after its null
   * check. The root arrives as a separate argument because it is the view being searched rather
   * than one found by ID.
   */
  private FragmentMemberLookupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull BaseTextView dateobirthError,
      @NonNull BaseTextView firstnameError, @NonNull BaseTextView lastnameError,
      @NonNull LinearLayout lytLookupItems, @NonNull RelativeLayout memberErrorLayout,
      @NonNull BaseTextView memberErrorText, @NonNull LinearLayout memberLookupScrollContainer,
      @NonNull ScrollView memberLookupScrollView,
      @NonNull BaseTextView memberLookupSecondaryHeader, @NonNull BaseTextView txtBtnMemberLookUp,
      @NonNull TextInputEditText txtDateOfBirth, @NonNull TextInputEditText txtFieldFirstName,
      @NonNull TextInputEditText txtFieldLastname, @NonNull TextInputEditText txtFieldZipcode,
      @NonNull BaseTextView zipcodeError) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.dateobirthError = dateobirthError;
    this.firstnameError = firstnameError;
    this.lastnameError = lastnameError;
    this.lytLookupItems = lytLookupItems;
    this.memberErrorLayout = memberErrorLayout;
    this.memberErrorText = memberErrorText;
    this.memberLookupScrollContainer = memberLookupScrollContainer;
    this.memberLookupScrollView = memberLookupScrollView;
    this.memberLookupSecondaryHeader = memberLookupSecondaryHeader;
    this.txtBtnMemberLookUp = txtBtnMemberLookUp;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtFieldFirstName = txtFieldFirstName;
    this.txtFieldLastname = txtFieldLastname;
    this.txtFieldZipcode = txtFieldZipcode;
    this.zipcodeError = zipcodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the layout's root layout_ attributes have no parent to resolve
   * against, and the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentMemberLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but false keeps LayoutInflater
    // from attaching it, so inflate returns the layout root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_member_lookup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing view still throws after the parent
    // has gained a child.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberLookupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // id is set just before each lookup, so after a break it holds the ID of the view that failed.
    // Because lookups run in this order, when both txt_field_zipcode and zipcode_error are missing
    // the message names txt_field_zipcode. The code after the block runs only through a break,
    // because the block ends in a return.
    missingId: {
      id = R.id.backButton;
      // The view's type comes from the variable it is assigned to, so a view with this ID but
      // another class fails with a ClassCastException rather than giving null.
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateobirth_error;
      BaseTextView dateobirthError = ViewBindings.findChildViewById(rootView, id);
      if (dateobirthError == null) {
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

      id = R.id.lyt_lookup_items;
      LinearLayout lytLookupItems = ViewBindings.findChildViewById(rootView, id);
      if (lytLookupItems == null) {
        break missingId;
      }

      id = R.id.member_error_layout;
      RelativeLayout memberErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberErrorLayout == null) {
        break missingId;
      }

      id = R.id.member_error_text;
      BaseTextView memberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (memberErrorText == null) {
        break missingId;
      }

      id = R.id.member_lookup_scroll_container;
      LinearLayout memberLookupScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberLookupScrollContainer == null) {
        break missingId;
      }

      id = R.id.member_lookup_scroll_view;
      ScrollView memberLookupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (memberLookupScrollView == null) {
        break missingId;
      }

      id = R.id.member_lookup_secondary_header;
      BaseTextView memberLookupSecondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (memberLookupSecondaryHeader == null) {
        break missingId;
      }

      id = R.id.txtBtnMemberLookUp;
      BaseTextView txtBtnMemberLookUp = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMemberLookUp == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth;
      TextInputEditText txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txt_field_first_name;
      TextInputEditText txtFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldFirstName == null) {
        break missingId;
      }

      id = R.id.txt_field_lastname;
      TextInputEditText txtFieldLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldLastname == null) {
        break missingId;
      }

      id = R.id.txt_field_zipcode;
      TextInputEditText txtFieldZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldZipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_error;
      BaseTextView zipcodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeError == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here even
      // when all sixteen views were found.
      return new FragmentMemberLookupBinding((LinearLayout) rootView, backButton, dateobirthError,
          firstnameError, lastnameError, lytLookupItems, memberErrorLayout, memberErrorText,
          memberLookupScrollContainer, memberLookupScrollView, memberLookupSecondaryHeader,
          txtBtnMemberLookUp, txtDateOfBirth, txtFieldFirstName, txtFieldLastname, txtFieldZipcode,
          zipcodeError);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
