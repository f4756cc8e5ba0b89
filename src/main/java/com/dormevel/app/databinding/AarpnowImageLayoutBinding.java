/*
 * Wraps an image layout of three ImageViews under a RelativeLayout root. The two-argument inflate
 * inflates the layout, attaches it if asked, and passes the root to bind. bind looks up
 * black_arrow, image_data and img_arrow_indicator in that order. It returns a binding only when
 * all three are present.
 */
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

public final class AarpnowImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blackArrow;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final ImageView imgArrowIndicator;

  private AarpnowImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blackArrow,
      @NonNull ImageView imageData, @NonNull ImageView imgArrowIndicator) {
    this.rootView = rootView;
    this.blackArrow = blackArrow;
    this.imageData = imageData;
    this.imgArrowIndicator = imgArrowIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpnowImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpnowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. Passing true for attachToParent with a
    // null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.aarpnow_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpnowImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to that lookup's id. For example, a missing
    // image_data stops the search before img_arrow_indicator and is the name reported.
    missingId: {
      id = R.id.black_arrow;
      ImageView blackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow == null) {
        break missingId;
      }

      id = R.id.image_data;
      ImageView imageData = ViewBindings.findChildViewById(rootView, id);
      if (imageData == null) {
        break missingId;
      }

      id = R.id.img_arrow_indicator;
      ImageView imgArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowIndicator == null) {
        break missingId;
      }

      return new AarpnowImageLayoutBinding((RelativeLayout) rootView, blackArrow, imageData,
          imgArrowIndicator);
    }
    // Reached only by a break. id then holds a real lookup id, and getResourceName can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
