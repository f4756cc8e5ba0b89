/*
 * Inflates video_interactive and holds its LinearLayout root plus seven required children: four
 * BaseTextViews, a Volley NetworkImageView, a LinearLayout and a RelativeLayout. Both inflate
 * overloads end in bind, which looks up the children one by one in a fixed order and builds the
 * binding only once all seven are found. Every field of an instance is therefore non-null, and
 * callers reach the views through the public final fields.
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

public final class VideoInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView booknowBtn;

  @NonNull
  public final BaseTextView desc;

  @NonNull
  public final NetworkImageView images;

  @NonNull
  public final BaseTextView paidby;

  @NonNull
  public final LinearLayout paidcontentLayout;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final BaseTextView videoTitle;

  private VideoInteractiveBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView booknowBtn,
      @NonNull BaseTextView desc, @NonNull NetworkImageView images, @NonNull BaseTextView paidby,
      @NonNull LinearLayout paidcontentLayout, @NonNull RelativeLayout thumbnailLayout,
      @NonNull BaseTextView videoTitle) {
    this.rootView = rootView;
    this.booknowBtn = booknowBtn;
    this.desc = desc;
    this.images = images;
    this.paidby = paidby;
    this.paidcontentLayout = paidcontentLayout;
    this.thumbnailLayout = thumbnailLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so parent may be null only when attachToParent is
    // false; parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.video_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order booknow_btn, desc, images, paidby, paidcontent_layout,
    // thumbnail_layout, video_title, and the first miss breaks out with id still set to it; if
    // only paidby is absent, the exception names paidby and the later views are never checked.
    missingId: {
      id = R.id.booknow_btn;
      BaseTextView booknowBtn = ViewBindings.findChildViewById(rootView, id);
      if (booknowBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      BaseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.images;
      NetworkImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.paidby;
      BaseTextView paidby = ViewBindings.findChildViewById(rootView, id);
      if (paidby == null) {
        break missingId;
      }

      id = R.id.paidcontent_layout;
      LinearLayout paidcontentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidcontentLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      BaseTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VideoInteractiveBinding((LinearLayout) rootView, booknowBtn, desc, images, paidby,
          paidcontentLayout, thumbnailLayout, videoTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
