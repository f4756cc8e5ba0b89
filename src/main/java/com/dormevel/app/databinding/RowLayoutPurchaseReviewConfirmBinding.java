/*
 * Gives typed access to the purchase review-confirm row layout: its root and a single
 * BaseTextView. bind requires that text view to be present and otherwise throws an exception
 * naming it. As a result, reviewConfirm is set once and is never null.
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

public final class RowLayoutPurchaseReviewConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView reviewConfirm;

  /**
   * Both fields are final and filled only here, so a binding always refers to the view tree it was
   * bound to.
   */
  private RowLayoutPurchaseReviewConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView reviewConfirm) {
    this.rootView = rootView;
    this.reviewConfirm = reviewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPurchaseReviewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPurchaseReviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_purchase_review_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPurchaseReviewConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path below.
    missingId: {
      id = R.id.review_confirm;
      BaseTextView reviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (reviewConfirm == null) {
        break missingId;
      }

      return new RowLayoutPurchaseReviewConfirmBinding((LinearLayout) rootView, reviewConfirm);
    }
    // For a missing review_confirm view, the message reads "Missing required view with ID: "
    // followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
