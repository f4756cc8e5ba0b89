/*
 * Gives typed access to the zip code entry layout: the EditText for input, an error text view and
 * a label text view under a root LinearLayout. bind finds the three children in order (input,
 * error, label), and the first missing one stops the search and produces a NullPointerException
 * carrying its resource name; both inflate overloads end in bind.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutZipCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other two fields, this is a plain platform EditText rather than a BaseTextView.
   */
  @NonNull
  public final EditText zipcode;

  @NonNull
  public final BaseTextView zipcodeError;

  @NonNull
  public final BaseTextView zipcodelabel;

  private LayoutZipCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText zipcode,
      @NonNull BaseTextView zipcodeError, @NonNull BaseTextView zipcodelabel) {
    this.rootView = rootView;
    this.zipcode = zipcode;
    this.zipcodeError = zipcodeError;
    this.zipcodelabel = zipcodelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZipCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_error;
      BaseTextView zipcodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeError == null) {
        break missingId;
      }

      // Checked last, so if both the error view and this label are missing, the exception names
      // zipcode_error, not this id.
      id = R.id.zipcodelabel;
      BaseTextView zipcodelabel = ViewBindings.findChildViewById(rootView, id);
      if (zipcodelabel == null) {
        break missingId;
      }

      return new LayoutZipCodeBinding((LinearLayout) rootView, zipcode, zipcodeError, zipcodelabel);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
