/*
 * Binds the category_item_layout resource, exposing its icon, title, subtitle, symbol, count text,
 * divider and arrow as typed final fields, together with three inner LinearLayouts. inflate builds
 * the tree and passes it to bind. bind looks up ten children in a fixed order and either
 * constructs the binding or throws NullPointerException naming the first missing id. The
 * RelativeLayout root is kept only as rootView and returned by getRoot; none of the ten fields
 * refers to it.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.MaskImageView;

/**
 * Construction is private and reached only through bind, so every public field has passed a null
 * check before it is stored.
 */
public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryIconLayout;

  @NonNull
  public final MaskImageView categoryItemIcon;

  @NonNull
  public final BaseTextView categoryItemSubtitle;

  @NonNull
  public final BaseTextView categoryItemSymbol;

  @NonNull
  public final BaseTextView categoryItemTitle;

  @NonNull
  public final LinearLayout categoryTitleLayout;

  @NonNull
  public final LinearLayout countArrowLayout;

  @NonNull
  public final BaseTextView countText;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup. Callers need
   * a cast to use subtype methods.
   */
  @NonNull
  public final View dealsByCategoryDelimiter;

  @NonNull
  public final ImageView settingItemArrow;

  private CategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryIconLayout, @NonNull MaskImageView categoryItemIcon,
      @NonNull BaseTextView categoryItemSubtitle, @NonNull BaseTextView categoryItemSymbol,
      @NonNull BaseTextView categoryItemTitle, @NonNull LinearLayout categoryTitleLayout,
      @NonNull LinearLayout countArrowLayout, @NonNull BaseTextView countText,
      @NonNull View dealsByCategoryDelimiter, @NonNull ImageView settingItemArrow) {
    this.rootView = rootView;
    this.categoryIconLayout = categoryIconLayout;
    this.categoryItemIcon = categoryItemIcon;
    this.categoryItemSubtitle = categoryItemSubtitle;
    this.categoryItemSymbol = categoryItemSymbol;
    this.categoryItemTitle = categoryItemTitle;
    this.categoryTitleLayout = categoryTitleLayout;
    this.countArrowLayout = countArrowLayout;
    this.countText = countText;
    this.dealsByCategoryDelimiter = dealsByCategoryDelimiter;
    this.settingItemArrow = settingItemArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing, since
      // only the first failure is named.
      id = R.id.category_icon_layout;
      LinearLayout categoryIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconLayout == null) {
        break missingId;
      }

      id = R.id.category_item_icon;
      MaskImageView categoryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemIcon == null) {
        break missingId;
      }

      id = R.id.category_item_subtitle;
      BaseTextView categoryItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSubtitle == null) {
        break missingId;
      }

      id = R.id.category_item_symbol;
      BaseTextView categoryItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemSymbol == null) {
        break missingId;
      }

      id = R.id.category_item_title;
      BaseTextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.category_title_layout;
      LinearLayout categoryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.count_arrow_layout;
      LinearLayout countArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (countArrowLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      BaseTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.deals_by_category_delimiter;
      View dealsByCategoryDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (dealsByCategoryDelimiter == null) {
        break missingId;
      }

      id = R.id.setting_item_arrow;
      ImageView settingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingItemArrow == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // passes every id check and then fails with ClassCastException.
      return new CategoryItemLayoutBinding((RelativeLayout) rootView, categoryIconLayout,
          categoryItemIcon, categoryItemSubtitle, categoryItemSymbol, categoryItemTitle,
          categoryTitleLayout, countArrowLayout, countText, dealsByCategoryDelimiter,
          settingItemArrow);
    }
    // For example, if count_text and setting_item_arrow are both absent, the break at count_text
    // leaves id as R.id.count_text. Only that name appears in the message, because the arrow is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
