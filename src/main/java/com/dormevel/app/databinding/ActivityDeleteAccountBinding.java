/*
 * Holds typed references to the delete-account layout: a LinearLayout root with four BaseTextView
 * children. Both inflate overloads end in bind, and bind builds the object only after all four
 * children are found by id, so every field is non-null once an instance exists.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView deleteAccountDescription;

  @NonNull
  public final BaseTextView deleteAccountPhone;

  @NonNull
  public final BaseTextView deleteAccountSchedule;

  @NonNull
  public final BaseTextView deleteAccountTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView deleteAccountDescription, @NonNull BaseTextView deleteAccountPhone,
      @NonNull BaseTextView deleteAccountSchedule, @NonNull BaseTextView deleteAccountTitle) {
    this.rootView = rootView;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountPhone = deleteAccountPhone;
    this.deleteAccountSchedule = deleteAccountSchedule;
    this.deleteAccountTitle = deleteAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach=false lets the inflater build layout params from parent and still
    // return the inflated root rather than parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first one missing in that order:
      // with both phone and title absent, the message names deleteAccountPhone.
      id = R.id.deleteAccountDescription;
      BaseTextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountPhone;
      BaseTextView deleteAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPhone == null) {
        break missingId;
      }

      id = R.id.deleteAccountSchedule;
      BaseTextView deleteAccountSchedule = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSchedule == null) {
        break missingId;
      }

      id = R.id.deleteAccountTitle;
      BaseTextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteAccountDescription,
          deleteAccountPhone, deleteAccountSchedule, deleteAccountTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
