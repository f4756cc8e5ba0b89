/*
 * Wraps the intro header layout: an ImageView and a BaseTextView under a LinearLayout root. The
 * one-argument inflate delegates with no parent and no attaching. The other inflates the layout,
 * optionally adds it to the parent, then calls bind, which needs both views beneath the root.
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

public final class AarpIntroHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aarpNowHeaderImage;

  @NonNull
  public final BaseTextView welcomeToLabel;

  private AarpIntroHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aarpNowHeaderImage, @NonNull BaseTextView welcomeToLabel) {
    this.rootView = rootView;
    this.aarpNowHeaderImage = aarpNowHeaderImage;
    this.welcomeToLabel = welcomeToLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent is still used for layout
    // params, and addView below attaches the root only when it is asked for.
    View root = inflater.inflate(R.layout.aarp_intro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpIntroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The last assigned id is what the throw reports. With aarpNowHeaderImage found and
    // welcomeToLabel absent, the message names welcomeToLabel.
    missingId: {
      id = R.id.aarpNowHeaderImage;
      ImageView aarpNowHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (aarpNowHeaderImage == null) {
        break missingId;
      }

      id = R.id.welcomeToLabel;
      BaseTextView welcomeToLabel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToLabel == null) {
        break missingId;
      }

      // Both views were found, so every field of the new binding is non-null.
      return new AarpIntroHeaderBinding((LinearLayout) rootView, aarpNowHeaderImage,
          welcomeToLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
