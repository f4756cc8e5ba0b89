/*
 * Inflates toolbar_with_left_btn_default and binds its Toolbar root to two required children, an
 * ImageView and a BaseTextView. The single-argument inflate delegates with no parent and no
 * attach; the three-argument one inflates, optionally adds the view to parent, then calls bind.
 * bind either returns a complete binding or throws with the name of the first missing view, and
 * the toolbar field is the root itself.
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

public final class ToolbarWithLeftBtnDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtBtnCenter;

  private ToolbarWithLeftBtnDefaultBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgBtnBack, @NonNull Toolbar toolbar,
      @NonNull BaseTextView txtBtnCenter) {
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
  public static ToolbarWithLeftBtnDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithLeftBtnDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_left_btn_default, parent, false);
    // Because addView runs before bind, a view that fails binding may already have been added to
    // parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithLeftBtnDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      // No lookup for the toolbar: it is the root cast to Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_btn_center;
      BaseTextView txtBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCenter == null) {
        break missingId;
      }

      return new ToolbarWithLeftBtnDefaultBinding((Toolbar) rootView, imgBtnBack, toolbar,
          txtBtnCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
