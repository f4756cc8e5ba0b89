/*
 * Inflates toolbar_with_left_btn, keeping its Toolbar root and two children that must be present:
 * an ImageView and a BaseTextView. Every path to an instance goes through bind, which checks
 * img_btn_back first and txt_btn_center second before calling the private constructor. The toolbar
 * field and getRoot refer to the same Toolbar.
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

public final class ToolbarWithLeftBtnBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtBtnCenter;

  private ToolbarWithLeftBtnBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBtnBack,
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
  public static ToolbarWithLeftBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithLeftBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still passed for layout parameters, and
    // the addView call attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_left_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithLeftBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      // The root serves as the toolbar view, so only the two children can be missing, and the
      // first one absent decides which resource name the exception reports.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_btn_center;
      BaseTextView txtBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCenter == null) {
        break missingId;
      }

      return new ToolbarWithLeftBtnBinding((Toolbar) rootView, imgBtnBack, toolbar, txtBtnCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
