/*
 * Binds the row_credit_card_details layout to typed, non-null references to its LinearLayout root
 * and eleven required child views. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a view they already hold. bind
 * resolves each child by id and passes them all to the private constructor, so a binding object
 * exists only when every child was found. The fields are final and set once, so a binding keeps
 * pointing at the views of the one row it was built from.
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
import customview.CardEditText;

/**
 * Holds the root plus one public final field per required child; instances come only from bind,
 * because the constructor is private.
 */
public final class RowCreditCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView cardIoScan;

  @NonNull
  public final BaseTextView txtCardCvvLabel;

  @NonNull
  public final BaseTextView txtCardExpLabel;

  @NonNull
  public final BaseTextView txtCvvNumberError;

  @NonNull
  public final BaseTextView txtExpDateError;

  @NonNull
  public final EditText txtFieldCardCvv;

  @NonNull
  public final EditText txtFieldCardExpiry;

  /**
   * Typed as CardEditText rather than EditText, so bind's lookup for txt_field_new_card_number
   * must find that class and callers reach its members without a cast.
   */
  @NonNull
  public final CardEditText txtFieldNewCardNumber;

  @NonNull
  public final BaseTextView txtNewCardError;

  @NonNull
  public final BaseTextView txtNewCardLabel;

  @NonNull
  public final BaseTextView txtWhatIsThis;

  private RowCreditCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView cardIoScan, @NonNull BaseTextView txtCardCvvLabel,
      @NonNull BaseTextView txtCardExpLabel, @NonNull BaseTextView txtCvvNumberError,
      @NonNull BaseTextView txtExpDateError, @NonNull EditText txtFieldCardCvv,
      @NonNull EditText txtFieldCardExpiry, @NonNull CardEditText txtFieldNewCardNumber,
      @NonNull BaseTextView txtNewCardError, @NonNull BaseTextView txtNewCardLabel,
      @NonNull BaseTextView txtWhatIsThis) {
    this.rootView = rootView;
    this.cardIoScan = cardIoScan;
    this.txtCardCvvLabel = txtCardCvvLabel;
    this.txtCardExpLabel = txtCardExpLabel;
    this.txtCvvNumberError = txtCvvNumberError;
    this.txtExpDateError = txtExpDateError;
    this.txtFieldCardCvv = txtFieldCardCvv;
    this.txtFieldCardExpiry = txtFieldCardExpiry;
    this.txtFieldNewCardNumber = txtFieldNewCardNumber;
    this.txtNewCardError = txtNewCardError;
    this.txtNewCardLabel = txtNewCardLabel;
    this.txtWhatIsThis = txtWhatIsThis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout attributes on the root element are not
    // turned into layout params; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that suit
    // the parent's type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_credit_card_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated row gets the same missing-view check as a
    // view handed to bind by a caller.
    return bind(root);
  }

  @NonNull
  public static RowCreditCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the id whose lookup returned null.
    missingId: {
      id = R.id.card_io_scan;
      BaseTextView cardIoScan = ViewBindings.findChildViewById(rootView, id);
      if (cardIoScan == null) {
        break missingId;
      }

      id = R.id.txt_card_cvv_label;
      BaseTextView txtCardCvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCvvLabel == null) {
        break missingId;
      }

      id = R.id.txt_card_exp_label;
      BaseTextView txtCardExpLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCardExpLabel == null) {
        break missingId;
      }

      id = R.id.txt_cvv_number_error;
      BaseTextView txtCvvNumberError = ViewBindings.findChildViewById(rootView, id);
      if (txtCvvNumberError == null) {
        break missingId;
      }

      id = R.id.txt_exp_date_error;
      BaseTextView txtExpDateError = ViewBindings.findChildViewById(rootView, id);
      if (txtExpDateError == null) {
        break missingId;
      }

      id = R.id.txt_field_card_cvv;
      EditText txtFieldCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCardCvv == null) {
        break missingId;
      }

      id = R.id.txt_field_card_expiry;
      EditText txtFieldCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldCardExpiry == null) {
        break missingId;
      }

      id = R.id.txt_field_new_card_number;
      CardEditText txtFieldNewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldNewCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_new_card_error;
      BaseTextView txtNewCardError = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCardError == null) {
        break missingId;
      }

      id = R.id.txt_new_card_label;
      BaseTextView txtNewCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCardLabel == null) {
        break missingId;
      }

      id = R.id.txt_what_is_this;
      BaseTextView txtWhatIsThis = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatIsThis == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the passed view itself
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new RowCreditCardDetailsBinding((LinearLayout) rootView, cardIoScan, txtCardCvvLabel,
          txtCardExpLabel, txtCvvNumberError, txtExpDateError, txtFieldCardCvv, txtFieldCardExpiry,
          txtFieldNewCardNumber, txtNewCardError, txtNewCardLabel, txtWhatIsThis);
    }
    // For example, if txt_card_exp_label is missing, the first two lookups pass, id is then set to
    // R.id.txt_card_exp_label and the break lands here, so the name resolved is that entry in the
    // package:id/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding this method returns has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
