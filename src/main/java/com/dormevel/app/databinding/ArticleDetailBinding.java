/*
 * Binds the article_detail layout. The inflate methods build its view tree and pass it to bind.
 * bind looks up each required child by ID and keeps the results in final fields, so callers reach
 * the views without repeated lookups. The brand_amp_logo and paid_content_btn_layout children are
 * wrapped in their own binding objects, so binding this layout also binds theirs. Use inflate for
 * a fresh tree, or bind for a tree already built from article_detail.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.android.volley.toolbox.NetworkImageView;

import customview.BaseTextView;

public final class ArticleDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView articleBody;

  @NonNull
  public final BaseTextView articleHeading;

  @NonNull
  public final NetworkImageView articleImage;

  @NonNull
  public final BaseTextView articleTitle;

  /**
   * Holds a nested binding rather than a view, and the included layout's children are reached
   * through it.
   */
  @NonNull
  public final BrandAmpLogoLayoutBinding brandAmpLogo;

  @NonNull
  public final BaseTextView credit;

  @NonNull
  public final PaidContentLayoutBinding paidContentBtnLayout;

  @NonNull
  public final BaseTextView txtTag;

  private ArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView articleBody,
      @NonNull BaseTextView articleHeading, @NonNull NetworkImageView articleImage,
      @NonNull BaseTextView articleTitle, @NonNull BrandAmpLogoLayoutBinding brandAmpLogo,
      @NonNull BaseTextView credit, @NonNull PaidContentLayoutBinding paidContentBtnLayout,
      @NonNull BaseTextView txtTag) {
    this.rootView = rootView;
    this.articleBody = articleBody;
    this.articleHeading = articleHeading;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.brandAmpLogo = brandAmpLogo;
    this.credit = credit;
    this.paidContentBtnLayout = paidContentBtnLayout;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.article_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.article_body;
      WebView articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.article_heading;
      BaseTextView articleHeading = ViewBindings.findChildViewById(rootView, id);
      if (articleHeading == null) {
        break missingId;
      }

      id = R.id.article_image;
      NetworkImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      BaseTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.brand_amp_logo;
      View brandAmpLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandAmpLogo == null) {
        break missingId;
      }
      // If a view inside brand_amp_logo is missing, that binding's bind throws with its own ID
      // before credit or any later view is checked.
      BrandAmpLogoLayoutBinding binding_brandAmpLogo = BrandAmpLogoLayoutBinding.bind(brandAmpLogo);

      id = R.id.credit;
      BaseTextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.paid_content_btn_layout;
      View paidContentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidContentBtnLayout == null) {
        break missingId;
      }
      PaidContentLayoutBinding binding_paidContentBtnLayout = PaidContentLayoutBinding.bind(paidContentBtnLayout);

      id = R.id.txt_tag;
      BaseTextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      return new ArticleDetailBinding((LinearLayout) rootView, articleBody, articleHeading,
          articleImage, articleTitle, binding_brandAmpLogo, credit, binding_paidContentBtnLayout,
          txtTag);
    }
    // Turns the numeric ID into its resource name for the message. Only the first missing view in
    // lookup order is reported: with both article_heading and credit absent, the message names
    // article_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
