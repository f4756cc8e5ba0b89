/*
 * Binds the layout_green_title layout, whose root is a RelativeLayout. It gives typed references
 * to two ToggleImageView arrows, a title container and a title text view. inflate builds the tree
 * and always routes through bind, which finds each view under the root in a fixed order. The first
 * view not found ends binding with a NullPointerException that names its resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.ToggleImageView;

public final class LayoutGreenTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleImageView dealDownArrow;

  @NonNull
  public final ToggleImageView eventDownArrow;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final BaseTextView txtTitle;

  private LayoutGreenTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleImageView dealDownArrow, @NonNull ToggleImageView eventDownArrow,
      @NonNull LinearLayout titleLayout, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.dealDownArrow = dealDownArrow;
    this.eventDownArrow = eventDownArrow;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflation never attaches. Attaching is done by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_green_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors: if both arrows were absent, the message would name deal_down_arrow
    // because it is checked first.
    missingId: {
      id = R.id.deal_down_arrow;
      ToggleImageView dealDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dealDownArrow == null) {
        break missingId;
      }

      id = R.id.event_down_arrow;
      ToggleImageView eventDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (eventDownArrow == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new LayoutGreenTitleBinding((RelativeLayout) rootView, dealDownArrow, eventDownArrow,
          titleLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
