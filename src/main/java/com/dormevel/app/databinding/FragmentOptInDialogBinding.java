/*
 * Binds the five text views of the fragment_opt_in_dialog layout, whose root is a ScrollView. Both
 * inflate overloads build the tree and hand its root to bind. bind checks each required id before
 * creating the object.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentOptInDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView dialogNo;

  @NonNull
  public final BaseTextView dialogYes;

  @NonNull
  public final BaseTextView optInAgreement;

  @NonNull
  public final BaseTextView optInBody;

  @NonNull
  public final BaseTextView optInTitle;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private FragmentOptInDialogBinding(@NonNull ScrollView rootView, @NonNull BaseTextView dialogNo,
      @NonNull BaseTextView dialogYes, @NonNull BaseTextView optInAgreement,
      @NonNull BaseTextView optInBody, @NonNull BaseTextView optInTitle) {
    this.rootView = rootView;
    this.dialogNo = dialogNo;
    this.dialogYes = dialogYes;
    this.optInAgreement = optInAgreement;
    this.optInBody = optInBody;
    this.optInTitle = optInTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what gets bound. The
    // parent is then added to only on request, and must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_opt_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and the first absent one is the one reported. A root that
   * is not a ScrollView fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentOptInDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_no;
      BaseTextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      BaseTextView dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.opt_in_agreement;
      BaseTextView optInAgreement = ViewBindings.findChildViewById(rootView, id);
      if (optInAgreement == null) {
        break missingId;
      }

      id = R.id.opt_in_body;
      BaseTextView optInBody = ViewBindings.findChildViewById(rootView, id);
      if (optInBody == null) {
        break missingId;
      }

      id = R.id.opt_in_title;
      BaseTextView optInTitle = ViewBindings.findChildViewById(rootView, id);
      if (optInTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. Every parameter has the same type, so the
      // argument order alone decides which field gets which view.
      return new FragmentOptInDialogBinding((ScrollView) rootView, dialogNo, dialogYes,
          optInAgreement, optInBody, optInTitle);
    }
    // Turns the id of the lookup that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
