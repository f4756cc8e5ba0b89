/*
 * Gives typed access to a learn-more card: the donatenow title and short description text views, a
 * learn-more text view and a Volley NetworkImageView for the logo, under a root LinearLayout. bind
 * checks the four ids in a fixed order (short description, title, button, logo) and throws on the
 * first one it cannot find; inflate supplies bind with a new root and may add it to a parent.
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
import com.android.volley.toolbox.NetworkImageView;

import customview.BaseTextView;

public final class LearnMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView donatenowShortDesc;

  @NonNull
  public final BaseTextView donatenowTitle;

  @NonNull
  public final BaseTextView learnMoreBtn;

  /**
   * Typed as Volley's NetworkImageView, the one child here that is not a BaseTextView.
   */
  @NonNull
  public final NetworkImageView logoImage;

  private LearnMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView donatenowShortDesc, @NonNull BaseTextView donatenowTitle,
      @NonNull BaseTextView learnMoreBtn, @NonNull NetworkImageView logoImage) {
    this.rootView = rootView;
    this.donatenowShortDesc = donatenowShortDesc;
    this.donatenowTitle = donatenowTitle;
    this.learnMoreBtn = learnMoreBtn;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so that the inflater returns this
    // layout's root for bind.
    View root = inflater.inflate(R.layout.learn_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.learn_more_btn;
      BaseTextView learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      // The logo is checked last, so it is reported only when all three text views were found.
      id = R.id.logo_image;
      NetworkImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new LearnMoreLayoutBinding((LinearLayout) rootView, donatenowShortDesc,
          donatenowTitle, learnMoreBtn, logoImage);
    }
    // getResourceName expands the id into package:type/entry form, making the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
