/*
 * Gives typed access to the nine named children of the address_input_layout layout, so callers
 * read fields instead of searching by id. Both inflate overloads build the view tree and pass its
 * root to bind. Bind resolves every id below that root in a fixed order and calls the private
 * constructor only after all nine are found. The root must be a ConstraintLayout, because bind
 * casts it before returning. An instance holds nothing but these final references, so it can be
 * kept as long as the views it points to.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code get the layout's root through getRoot without knowing
 * the concrete binding class.
 */
public final class AddressInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addressLine2TextInputLayout;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  /**
   * A Guideline only positions other children of the ConstraintLayout and draws nothing, yet bind
   * still requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final TextView zipCodeErrorTextView;

  @NonNull
  public final TextInputLayout zipCodeTextInputLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AddressInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressLine2TextInputLayout,
      @NonNull TextInputLayout addressTextInputLayout,
      @NonNull TextInputLayout cityTextInputLayout,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull Guideline guideline2,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull TextInputLayout stateInputLayout, @NonNull TextView zipCodeErrorTextView,
      @NonNull TextInputLayout zipCodeTextInputLayout) {
    this.rootView = rootView;
    this.addressLine2TextInputLayout = addressLine2TextInputLayout;
    this.addressTextInputLayout = addressTextInputLayout;
    this.cityTextInputLayout = cityTextInputLayout;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.guideline2 = guideline2;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.stateInputLayout = stateInputLayout;
    this.zipCodeErrorTextView = zipCodeErrorTextView;
    this.zipCodeTextInputLayout = zipCodeTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step, so root is the layout's own root view; inflating
    // with true would return the parent instead. The parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.address_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When several views are absent, only the first in this order is reported; for example, with
    // both city and state missing, the message names the city id.
    missingId: {
      id = R.id.address_line2_text_input_layout;
      // A null result means no view with this id lies under rootView, which sends control to the
      // error path.
      TextInputLayout addressLine2TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2TextInputLayout == null) {
        break missingId;
      }

      id = R.id.address_text_input_layout;
      TextInputLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_error_text_view;
      TextView zipCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeErrorTextView == null) {
        break missingId;
      }

      id = R.id.zip_code_text_input_layout;
      TextInputLayout zipCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new AddressInputLayoutBinding((ConstraintLayout) rootView,
          addressLine2TextInputLayout, addressTextInputLayout, cityTextInputLayout,
          firstNameTextInputLayout, guideline2, lastNameTextInputLayout, stateInputLayout,
          zipCodeErrorTextView, zipCodeTextInputLayout);
    }
    // getResourceName turns the numeric id into its readable resource name using the root's
    // resources, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
