/*
 * Binds paid_content_layout to typed references. inflate creates the tree, and bind checks the two
 * required text children before building the object. The root LinearLayout is reachable two ways,
 * through getRoot and through paidcontentLayout.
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

public final class PaidContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView booknowBtn;

  @NonNull
  public final BaseTextView paidby;

  @NonNull
  public final LinearLayout paidcontentLayout;

  private PaidContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView booknowBtn,
      @NonNull BaseTextView paidby, @NonNull LinearLayout paidcontentLayout) {
    this.rootView = rootView;
    this.booknowBtn = booknowBtn;
    this.paidby = paidby;
    this.paidcontentLayout = paidcontentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after the tree is
   * inflated unattached.
   */
  @NonNull
  public static PaidContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paid_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // booknow_btn is checked before paidby, so when both are absent the error names booknow_btn.
    missingId: {
      id = R.id.booknow_btn;
      BaseTextView booknowBtn = ViewBindings.findChildViewById(rootView, id);
      if (booknowBtn == null) {
        break missingId;
      }

      id = R.id.paidby;
      BaseTextView paidby = ViewBindings.findChildViewById(rootView, id);
      if (paidby == null) {
        break missingId;
      }

      // paidcontentLayout is the root itself rather than a lookup among its children, so it can
      // never be missing. It is the same object that getRoot returns.
      LinearLayout paidcontentLayout = (LinearLayout) rootView;

      return new PaidContentLayoutBinding((LinearLayout) rootView, booknowBtn, paidby,
          paidcontentLayout);
    }
    // getResourceName turns the integer id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
