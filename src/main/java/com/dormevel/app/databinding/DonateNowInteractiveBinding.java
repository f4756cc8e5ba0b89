/*
 * Holds typed references to the views of the donate_now_interactive layout: a LinearLayout root
 * with three BaseTextView texts, two Volley NetworkImageView images and a RelativeLayout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind resolves the six children
 * by id and builds the holder only when each of them is present.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.android.volley.toolbox.NetworkImageView;

import customview.BaseTextView;

public final class DonateNowInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView donatenowBtn;

  @NonNull
  public final BaseTextView donatenowShortDesc;

  @NonNull
  public final BaseTextView donatenowTitle;

  /**
   * NetworkImageView is Volley's image view that loads its picture from a URL given together with
   * an ImageLoader. This binding only exposes the view and sets no image.
   */
  @NonNull
  public final NetworkImageView imageData;

  @NonNull
  public final NetworkImageView logoImage;

  @NonNull
  public final RelativeLayout logoImageLayout;

  private DonateNowInteractiveBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView donatenowBtn, @NonNull BaseTextView donatenowShortDesc,
      @NonNull BaseTextView donatenowTitle, @NonNull NetworkImageView imageData,
      @NonNull NetworkImageView logoImage, @NonNull RelativeLayout logoImageLayout) {
    this.rootView = rootView;
    this.donatenowBtn = donatenowBtn;
    this.donatenowShortDesc = donatenowShortDesc;
    this.donatenowTitle = donatenowTitle;
    this.imageData = imageData;
    this.logoImage = logoImage;
    this.logoImageLayout = logoImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateNowInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateNowInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout parameters.
    // attachToRoot stays false, and attaching, when requested, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.donate_now_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateNowInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the view that was not found.
    missingId: {
      id = R.id.donatenow_btn;
      BaseTextView donatenowBtn = ViewBindings.findChildViewById(rootView, id);
      if (donatenowBtn == null) {
        break missingId;
      }

      id = R.id.donatenow_short_desc;
      BaseTextView donatenowShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (donatenowShortDesc == null) {
        break missingId;
      }

      id = R.id.donatenow_title;
      BaseTextView donatenowTitle = ViewBindings.findChildViewById(rootView, id);
      if (donatenowTitle == null) {
        break missingId;
      }

      id = R.id.image_data;
      NetworkImageView imageData = ViewBindings.findChildViewById(rootView, id);
      if (imageData == null) {
        break missingId;
      }

      // logo_image and its container logo_image_layout are each looked up from rootView, so both
      // must exist somewhere below the root.
      id = R.id.logo_image;
      NetworkImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_image_layout;
      RelativeLayout logoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoImageLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new DonateNowInteractiveBinding((LinearLayout) rootView, donatenowBtn,
          donatenowShortDesc, donatenowTitle, imageData, logoImage, logoImageLayout);
    }
    // For example, a root without image_data stops after four lookups, and the message names
    // id/image_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
