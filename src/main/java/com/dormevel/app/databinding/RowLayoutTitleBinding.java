/*
 * Exposes the title row layout's LinearLayout root with six required children: a FrameLayout, two
 * RelativeLayouts, two BaseTextViews and a ToggleImageView. bind finds each child by id in a fixed
 * order and constructs the binding only after all six are present, so every public field is
 * non-null for the life of the object. A missing child stops binding with a NullPointerException
 * that names that child's resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.ToggleImageView;

public final class RowLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final BaseTextView preamble;

  @NonNull
  public final ToggleImageView redArrow;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final BaseTextView txtTitle;

  /**
   * Private, and every view is passed in by bind, so no instance exists with a view missing.
   */
  private RowLayoutTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout badgeLayout, @NonNull BaseTextView preamble,
      @NonNull ToggleImageView redArrow, @NonNull RelativeLayout textLayout,
      @NonNull RelativeLayout titleLayout, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.preamble = preamble;
    this.redArrow = redArrow;
    this.textLayout = textLayout;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for layout params but added to it only when attachToParent
   * is true; with a null parent, that flag must be false.
   */
  @NonNull
  public static RowLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null the code after this
    // block knows which id failed.
    missingId: {
      id = R.id.badge_layout;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.preamble;
      BaseTextView preamble = ViewBindings.findChildViewById(rootView, id);
      if (preamble == null) {
        break missingId;
      }

      // Typed as ToggleImageView, so a view with this id of another class throws a
      // ClassCastException on assignment.
      id = R.id.red_arrow;
      ToggleImageView redArrow = ViewBindings.findChildViewById(rootView, id);
      if (redArrow == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor, which takes the two RelativeLayouts as
      // textLayout then titleLayout; swapping them would still compile because both have the same
      // type.
      return new RowLayoutTitleBinding((LinearLayout) rootView, badgeLayout, preamble, redArrow,
          textLayout, titleLayout, txtTitle);
    }
    // For example, if red_arrow is absent, id equals R.id.red_arrow and the message ends with its
    // full name, such as "<package>:id/red_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
