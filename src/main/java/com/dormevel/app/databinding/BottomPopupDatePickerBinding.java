/*
 * Binds the bottom_popup_date_picker layout, made of a DatePicker and two Buttons. The inflate
 * methods build the tree and pass it to bind. bind finds all three children by ID in a fixed order
 * and returns them as final fields.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class BottomPopupDatePickerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dateCancel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button dateTimeSet;

  private BottomPopupDatePickerBinding(@NonNull LinearLayout rootView, @NonNull Button dateCancel,
      @NonNull DatePicker datePicker, @NonNull Button dateTimeSet) {
    this.rootView = rootView;
    this.dateCancel = dateCancel;
    this.datePicker = datePicker;
    this.dateTimeSet = dateTimeSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it. Here parent, if
    // not null, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_popup_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.date_cancel;
      Button dateCancel = ViewBindings.findChildViewById(rootView, id);
      if (dateCancel == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_time_set;
      Button dateTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      // Reached only when date_cancel, date_picker and date_time_set were all found.
      return new BottomPopupDatePickerBinding((LinearLayout) rootView, dateCancel, datePicker,
          dateTimeSet);
    }
    // Names the first view that was missing in lookup order. For example, with date_picker absent,
    // the message names it and date_time_set is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
