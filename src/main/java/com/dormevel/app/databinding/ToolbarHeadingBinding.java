/*
 * Inflates toolbar_heading and holds its Toolbar root with two required children, an ImageView and
 * a BaseTextView. bind looks up the children in a fixed order and stops at the first one not
 * found, so every instance has both. The toolbar field is the same object as the root.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ToolbarHeadingBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtBtnCenter;

  private ToolbarHeadingBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBtnBack,
      @NonNull Toolbar toolbar, @NonNull BaseTextView txtBtnCenter) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.toolbar = toolbar;
    this.txtBtnCenter = txtBtnCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeadingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a failed lookup leaves it holding that view's ID;
    // if img_btn_back is found but txt_btn_center is not, the message names txt_btn_center.
    missingId: {
      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup; this cast, like the one in the return, throws
      // ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_btn_center;
      BaseTextView txtBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCenter == null) {
        break missingId;
      }

      return new ToolbarHeadingBinding((Toolbar) rootView, imgBtnBack, toolbar, txtBtnCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
