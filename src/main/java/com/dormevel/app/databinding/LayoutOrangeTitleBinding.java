/*
 * Binds the orange-title layout: a LinearLayout root containing two RelativeLayouts, a title text
 * and a ToggleImageView arrow. inflate creates the tree and delegates to bind. bind finds the four
 * children in order and throws a NullPointerException naming the first one absent. The binding
 * then keeps typed, final references to the root and each child.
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

public final class LayoutOrangeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom ToggleImageView; if the layout declares another class at red_arrow, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ToggleImageView redArrow;

  /**
   * Found anywhere below the root, not only among its direct children, since findChildViewById
   * searches each child's whole subtree.
   */
  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final BaseTextView txtTitle;

  private LayoutOrangeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleImageView redArrow, @NonNull RelativeLayout textLayout,
      @NonNull RelativeLayout titleLayout, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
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
  public static LayoutOrangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; the parent, if given, only
    // provides LayoutParams. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_orange_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrangeTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // For example, if red_arrow is found but text_layout is absent, id holds text_layout when the
    // block exits, and the message names it.
    missingId: {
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

      // ClassCastException if the root is not a LinearLayout, even after all four children were
      // found.
      return new LayoutOrangeTitleBinding((LinearLayout) rootView, redArrow, textLayout,
          titleLayout, txtTitle);
    }
    // Reached only after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
