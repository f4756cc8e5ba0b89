/*
 * Binds the member_offer_viewholder_layout view tree, rooted at a ConstraintLayout, to two text
 * views, a BaseTextView and the LinearLayout seeMoreBtnWrapper. inflate creates the tree and
 * passes it to bind, which looks up the four children in order and builds the binding only when
 * all are present. The first missing child stops the lookups and raises a NullPointerException
 * that names its resource; the children after it are not checked.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class MemberOfferViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final TextView bannerHeaderTextView;

  @NonNull
  public final BaseTextView seeMoreBtn;

  @NonNull
  public final LinearLayout seeMoreBtnWrapper;

  /**
   * Private, so every instance comes from bind with four views already checked for null.
   */
  private MemberOfferViewholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerDescriptionTextView, @NonNull TextView bannerHeaderTextView,
      @NonNull BaseTextView seeMoreBtn, @NonNull LinearLayout seeMoreBtnWrapper) {
    this.rootView = rootView;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerHeaderTextView = bannerHeaderTextView;
    this.seeMoreBtn = seeMoreBtn;
    this.seeMoreBtnWrapper = seeMoreBtnWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberOfferViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOfferViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.member_offer_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberOfferViewholderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching; for example, if banner_header_text_view is missing, the
    // description is found first, the break leaves id on the header, and see_more_btn and its
    // wrapper are never looked up.
    missingId: {
      id = R.id.banner_description_text_view;
      TextView bannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.banner_header_text_view;
      TextView bannerHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeaderTextView == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      // The type is inferred from the variable, so a view with this id that is not a BaseTextView
      // fails with ClassCastException here rather than returning null.
      BaseTextView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.see_more_btn_wrapper;
      LinearLayout seeMoreBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtnWrapper == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's ConstraintLayout root; another type
      // fails with ClassCastException after all lookups succeeded.
      return new MemberOfferViewholderLayoutBinding((ConstraintLayout) rootView,
          bannerDescriptionTextView, bannerHeaderTextView, seeMoreBtn, seeMoreBtnWrapper);
    }
    // Reached only by a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
