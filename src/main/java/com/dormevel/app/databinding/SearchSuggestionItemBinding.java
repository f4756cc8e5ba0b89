/*
 * Binds search_suggestion_item, whose whole layout is one BaseTextView, so the root and the
 * suggestionView field are the same object. inflate creates the view and optionally attaches it,
 * and bind casts an existing view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView suggestionView;

  private SearchSuggestionItemBinding(@NonNull BaseTextView rootView,
      @NonNull BaseTextView suggestionView) {
    this.rootView = rootView;
    this.suggestionView = suggestionView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    // This check is needed because @NonNull is not enforced at runtime. Without it, a null root
    // would pass both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout's single view is used as suggestionView. The
    // cast throws ClassCastException if the root is not a BaseTextView.
    BaseTextView suggestionView = (BaseTextView) rootView;

    return new SearchSuggestionItemBinding((BaseTextView) rootView, suggestionView);
  }
}
