/*
 * Gives typed access to the fragment_empty_deals layout: a LinearLayout root with three
 * BaseTextViews and an ImageView. bind checks all four by id in field order and throws naming the
 * first one missing. The inflate overloads build the tree and then call bind.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentEmptyDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnFind;

  @NonNull
  public final BaseTextView emptyDesc;

  @NonNull
  public final BaseTextView emptyHeading;

  @NonNull
  public final ImageView emptyImage;

  private FragmentEmptyDealsBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView btnFind,
      @NonNull BaseTextView emptyDesc, @NonNull BaseTextView emptyHeading,
      @NonNull ImageView emptyImage) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.emptyDesc = emptyDesc;
    this.emptyHeading = emptyHeading;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup overwrites id before its null test, so on the error path id is the view that
    // failed. For example, with btn_find and empty_desc present but empty_heading absent, the
    // message names empty_heading.
    missingId: {
      id = R.id.btn_find;
      BaseTextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.empty_desc;
      BaseTextView emptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_heading;
      BaseTextView emptyHeading = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeading == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type only shows up after all four children
      // are found.
      return new FragmentEmptyDealsBinding((LinearLayout) rootView, btnFind, emptyDesc,
          emptyHeading, emptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEmptyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root itself when asked. In that case
    // parent must be non-null, and bind runs after attaching.
    View root = inflater.inflate(R.layout.fragment_empty_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
