/*
 * Wraps one inflated setting-row layout and keeps typed references to its eleven child views, so
 * callers can fill a row without doing their own lookups. Either inflate method builds the view
 * tree and hands it to bind. Bind resolves every child once, in a fixed order, and fails with a
 * NullPointerException naming the first absent id. Instances can only be made through bind, so
 * every public field is set, and none can change after construction.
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

public final class SettingSubItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout because bind
   * casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView eventIconLayout;

  @NonNull
  public final LinearLayout firstTitleDescriptionContainer;

  @NonNull
  public final LinearLayout secondTitleDescriptionContainer;

  @NonNull
  public final View separatorRow;

  @NonNull
  public final ImageView settingItemArrow;

  @NonNull
  public final BaseTextView settingItemCount;

  @NonNull
  public final BaseTextView settingItemDescrFirst;

  @NonNull
  public final BaseTextView settingItemDescrSecond;

  @NonNull
  public final ImageView settingItemIcon;

  @NonNull
  public final BaseTextView settingItemTitle;

  @NonNull
  public final BaseTextView settingItemTitleSecond;

  /**
   * Private so that instances come only from bind, after each child has been found; the arguments
   * are stored unchanged.
   */
  private SettingSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView eventIconLayout, @NonNull LinearLayout firstTitleDescriptionContainer,
      @NonNull LinearLayout secondTitleDescriptionContainer, @NonNull View separatorRow,
      @NonNull ImageView settingItemArrow, @NonNull BaseTextView settingItemCount,
      @NonNull BaseTextView settingItemDescrFirst, @NonNull BaseTextView settingItemDescrSecond,
      @NonNull ImageView settingItemIcon, @NonNull BaseTextView settingItemTitle,
      @NonNull BaseTextView settingItemTitleSecond) {
    this.rootView = rootView;
    this.eventIconLayout = eventIconLayout;
    this.firstTitleDescriptionContainer = firstTitleDescriptionContainer;
    this.secondTitleDescriptionContainer = secondTitleDescriptionContainer;
    this.separatorRow = separatorRow;
    this.settingItemArrow = settingItemArrow;
    this.settingItemCount = settingItemCount;
    this.settingItemDescrFirst = settingItemDescrFirst;
    this.settingItemDescrSecond = settingItemDescrSecond;
    this.settingItemIcon = settingItemIcon;
    this.settingItemTitle = settingItemTitle;
    this.settingItemTitleSecond = settingItemTitleSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and must be added by the caller.
   */
  @NonNull
  public static SettingSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params
    // that suit it. Attaching is done below by hand so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.setting_sub_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing view tree, such as one inflated elsewhere; rootView must be a
   * RelativeLayout holding all eleven ids, or this throws.
   */
  @NonNull
  public static SettingSubItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming exactly the view that was
      // missing; e.g. if setting_item_count is absent, the first five lookups succeed, the sixth
      // breaks, and id holds R.id.setting_item_count.
      id = R.id.event_icon_layout;
      BaseTextView eventIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventIconLayout == null) {
        break missingId;
      }

      id = R.id.first_title_description_container;
      LinearLayout firstTitleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.second_title_description_container;
      LinearLayout secondTitleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleDescriptionContainer == null) {
        break missingId;
      }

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

      id = R.id.setting_item_count;
      BaseTextView settingItemCount = ViewBindings.findChildViewById(rootView, id);
      if (settingItemCount == null) {
        break missingId;
      }

      id = R.id.setting_item_descr_first;
      BaseTextView settingItemDescrFirst = ViewBindings.findChildViewById(rootView, id);
      if (settingItemDescrFirst == null) {
        break missingId;
      }

      id = R.id.setting_item_descr_second;
      BaseTextView settingItemDescrSecond = ViewBindings.findChildViewById(rootView, id);
      if (settingItemDescrSecond == null) {
        break missingId;
      }

      id = R.id.setting_item_icon;
      ImageView settingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingItemIcon == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      BaseTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitle == null) {
        break missingId;
      }

      id = R.id.setting_item_title_second;
      BaseTextView settingItemTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitleSecond == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new SettingSubItemBinding((RelativeLayout) rootView, eventIconLayout,
          firstTitleDescriptionContainer, secondTitleDescriptionContainer, separatorRow,
          settingItemArrow, settingItemCount, settingItemDescrFirst, settingItemDescrSecond,
          settingItemIcon, settingItemTitle, settingItemTitleSecond);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // ends in something like ":id/setting_item_count" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
