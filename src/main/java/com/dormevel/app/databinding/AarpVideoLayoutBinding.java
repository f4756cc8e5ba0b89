package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

/**
 * Wraps the video layout: a thumbnail and a play icon, both ImageViews, under a RelativeLayout
 * root. inflate builds the views and hands them to bind, which resolves both ids before
 * constructing the binding.
 */
public final class AarpVideoLayoutBinding implements ViewBinding {
  /**
   * getRoot exposes this as RelativeLayout rather than View, so callers can use it without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundThumbnail;

  @NonNull
  public final ImageView imgVideoPlay;

  private AarpVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundThumbnail, @NonNull ImageView imgVideoPlay) {
    this.rootView = rootView;
    this.backgroundThumbnail = backgroundThumbnail;
    this.imgVideoPlay = imgVideoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.aarp_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If background_thumbnail is missing, img_video_play is never looked up, and the error names
    // background_thumbnail.
    missingId: {
      id = R.id.background_thumbnail;
      ImageView backgroundThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThumbnail == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new AarpVideoLayoutBinding((RelativeLayout) rootView, backgroundThumbnail,
          imgVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
