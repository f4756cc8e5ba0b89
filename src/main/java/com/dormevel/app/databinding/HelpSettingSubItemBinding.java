/*
 * Binds the help_setting_sub_item layout, a RelativeLayout row with a title, an arrow image and a
 * separator, to typed fields. Besides being inflated on its own, its bind is called by
 * HelpAndInformationViewBinding for each included row. Every such row must therefore contain all
 * three views this bind requires.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class HelpSettingSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View separatorRow;

  @NonNull
  public final ImageView settingItemArrow;

  @NonNull
  public final BaseTextView settingItemTitle;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private HelpSettingSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View separatorRow, @NonNull ImageView settingItemArrow,
      @NonNull BaseTextView settingItemTitle) {
    this.rootView = rootView;
    this.separatorRow = separatorRow;
    this.settingItemArrow = settingItemArrow;
    this.settingItemTitle = settingItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSettingSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.help_setting_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSettingSubItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id at the first missing view; a row lacking only its title leaves id at
    // R.id.settingItemTitle, and that name is what the exception reports, even when the row is
    // bound from a parent layout.
    missingId: {
      id = R.id.separator_row;
      View separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.setting_item_arrow;
      ImageView settingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingItemArrow == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other two, so error messages show it exactly
      // as settingItemTitle.
      id = R.id.settingItemTitle;
      BaseTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException.
      return new HelpSettingSubItemBinding((RelativeLayout) rootView, separatorRow,
          settingItemArrow, settingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
