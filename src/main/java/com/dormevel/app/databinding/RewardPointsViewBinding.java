/*
 * Binds the reward_points_view layout, a ConstraintLayout root with a background image and a
 * points text, to typed fields. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind requires both children and throws with the missing id's name if
 * either is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class RewardPointsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundRewardImage;

  @NonNull
  public final BaseTextView pointsTxt;

  private RewardPointsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundRewardImage, @NonNull BaseTextView pointsTxt) {
    this.rootView = rootView;
    this.backgroundRewardImage = backgroundRewardImage;
    this.pointsTxt = pointsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because it
    // is dereferenced to add the root.
    View root = inflater.inflate(R.layout.reward_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPointsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_reward_image;
      ImageView backgroundRewardImage = ViewBindings.findChildViewById(rootView, R.id.background_reward_image);
      if (backgroundRewardImage == null) {
        break missingId;
      }

      // Reached only if the background image was found; on a miss here id names pointsTxt in the
      // error message.
      id = R.id.pointsTxt;
      BaseTextView pointsTxt = ViewBindings.findChildViewById(rootView, R.id.pointsTxt);
      if (pointsTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with a different root type fails
      // with a ClassCastException after both lookups have succeeded.
      return new RewardPointsViewBinding((ConstraintLayout) rootView, backgroundRewardImage,
          pointsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
