/*
 * Holds typed references to the views of one related_article_item row, built by inflate or by bind
 * on an existing tree, and only exists when the headline, separator and source views are all
 * present.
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

import customview.BaseTextView;

public final class RelatedArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView headline;

  /**
   * Same object as rootView: bind assigns it from the root itself instead of searching for it.
   */
  @NonNull
  public final LinearLayout relatedArticle;

  @NonNull
  public final View separator;

  @NonNull
  public final BaseTextView source;

  private RelatedArticleItemBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView headline,
      @NonNull LinearLayout relatedArticle, @NonNull View separator,
      @NonNull BaseTextView source) {
    this.rootView = rootView;
    this.headline = headline;
    this.relatedArticle = relatedArticle;
    this.separator = separator;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in RegistrationFragmentBinding.inflate, attachToRoot stays false so the returned view is
    // the row's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.related_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedArticleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headline;
      BaseTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById searches only below rootView and
      // could never return the root itself; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout relatedArticle = (LinearLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.source;
      BaseTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      return new RelatedArticleItemBinding((LinearLayout) rootView, headline, relatedArticle,
          separator, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
