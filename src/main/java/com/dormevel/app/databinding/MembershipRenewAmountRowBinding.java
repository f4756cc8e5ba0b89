/*
 * Binds the membership_renew_amount_row layout, a LinearLayout root, to three children: a nested
 * LinearLayout, a RadioButton and a BaseTextView. inflate creates the tree and passes it to bind,
 * which looks up the children in order and constructs the binding only when all three are present.
 * The first missing child stops the lookups with a NullPointerException that names its resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class MembershipRenewAmountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate LinearLayout inside the root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout optionRowLayout;

  @NonNull
  public final RadioButton renewRadio;

  @NonNull
  public final BaseTextView renewYear;

  private MembershipRenewAmountRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionRowLayout, @NonNull RadioButton renewRadio,
      @NonNull BaseTextView renewYear) {
    this.rootView = rootView;
    this.optionRowLayout = optionRowLayout;
    this.renewRadio = renewRadio;
    this.renewYear = renewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipRenewAmountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipRenewAmountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_renew_amount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipRenewAmountRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching; for example, if renew_radio is absent, option_row_layout
    // is found first, the break leaves id on renew_radio, and renew_year is never looked up.
    missingId: {
      id = R.id.option_row_layout;
      LinearLayout optionRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionRowLayout == null) {
        break missingId;
      }

      id = R.id.renew_radio;
      RadioButton renewRadio = ViewBindings.findChildViewById(rootView, id);
      if (renewRadio == null) {
        break missingId;
      }

      id = R.id.renew_year;
      BaseTextView renewYear = ViewBindings.findChildViewById(rootView, id);
      if (renewYear == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's LinearLayout root; another type fails
      // with ClassCastException after all three lookups succeeded.
      return new MembershipRenewAmountRowBinding((LinearLayout) rootView, optionRowLayout,
          renewRadio, renewYear);
    }
    // Reached only by a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
