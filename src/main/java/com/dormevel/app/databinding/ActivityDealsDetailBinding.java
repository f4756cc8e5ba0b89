/*
 * Binds the deals-detail layout by finding one required container under the root and exposing the
 * root itself a second time through the field named parent.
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

public final class ActivityDealsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dealDetailContainer;

  /**
   * Not looked up by id: bind sets it to the root view, so parent and getRoot refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout parent;

  private ActivityDealsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dealDetailContainer, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.dealDetailContainer = dealDetailContainer;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; adding to it happens below when requested.
    View root = inflater.inflate(R.layout.activity_deals_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.deal_detail_container;
      LinearLayout dealDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailContainer == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it needs no null check and cannot trigger the
      // missing-view error.
      LinearLayout parent = (LinearLayout) rootView;

      return new ActivityDealsDetailBinding((LinearLayout) rootView, dealDetailContainer, parent);
    }
    // Only deal_detail_container can lead here, because it is the only child looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
