/*
 * Wraps the article detail screen: a RecyclerView, a progress bar and a parent layout field under
 * a RelativeLayout root. inflate builds the tree and calls bind. bind checks article_detail and
 * progress_bar by id, but takes the parent layout field straight from the root, so only the two
 * looked-up views can be reported missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView articleDetail;

  /**
   * This holds the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout nearbyDealsParentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articleDetail, @NonNull RelativeLayout nearbyDealsParentLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.nearbyDealsParentLayout = nearbyDealsParentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // article_detail is checked before progress_bar. If both are absent, only article_detail
      // appears in the exception message.
      id = R.id.article_detail;
      RecyclerView articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      // The root layout itself is the nearby deals parent layout.
      RelativeLayout nearbyDealsParentLayout = (RelativeLayout) rootView;

      // id is reassigned here so a missing progress bar is reported by its own name, not by
      // article_detail's.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same cast appears twice, so both the root field and nearbyDealsParentLayout hold the
      // one RelativeLayout.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, articleDetail,
          nearbyDealsParentLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
