/*
 * Binds the now_newsfeed_entity_layout resource to typed references. inflate builds the view tree
 * and hands it to bind, which looks up five required children by id and wraps them with the
 * LinearLayout root in one object. Callers read the public fields instead of searching the tree
 * again, and getRoot returns the view to place on screen. If any required child is absent, bind
 * throws rather than return a partial binding.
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

/**
 * References are fixed at construction, and the constructor is private, so instances come only
 * from bind.
 */
public final class NowNewsfeedEntityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ctaImage;

  @NonNull
  public final View lineUp;

  @NonNull
  public final BaseTextView txtNowfeedBrief;

  @NonNull
  public final BaseTextView txtNowfeedTitle;

  @NonNull
  public final BaseTextView txtSponserText;

  private NowNewsfeedEntityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ctaImage,
      @NonNull View lineUp, @NonNull BaseTextView txtNowfeedBrief,
      @NonNull BaseTextView txtNowfeedTitle, @NonNull BaseTextView txtSponserText) {
    this.rootView = rootView;
    this.ctaImage = ctaImage;
    this.lineUp = lineUp;
    this.txtNowfeedBrief = txtNowfeedBrief;
    this.txtNowfeedTitle = txtNowfeedTitle;
    this.txtSponserText = txtSponserText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowNewsfeedEntityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowNewsfeedEntityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.now_newsfeed_entity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowNewsfeedEntityLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order. If both cta_image and line_up are absent, id still holds
    // cta_image when the break fires, so only that name is reported.
    missingId: {
      id = R.id.cta_image;
      ImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.txt_nowfeed_brief;
      BaseTextView txtNowfeedBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtNowfeedBrief == null) {
        break missingId;
      }

      id = R.id.txt_nowfeed_title;
      BaseTextView txtNowfeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNowfeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_sponser_text;
      BaseTextView txtSponserText = ViewBindings.findChildViewById(rootView, id);
      if (txtSponserText == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new NowNewsfeedEntityLayoutBinding((LinearLayout) rootView, ctaImage, lineUp,
          txtNowfeedBrief, txtNowfeedTitle, txtSponserText);
    }
    // A missing cta_image gives a name like "com.dormevel.app:id/cta_image", so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
