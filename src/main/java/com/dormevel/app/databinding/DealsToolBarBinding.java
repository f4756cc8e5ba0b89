/*
 * Binds the deals toolbar layout, whose root is a Toolbar, to six typed child view references.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks each child by
 * id and either builds the binding or throws a NullPointerException naming the first absent view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DealsToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout expandedSearch;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final BaseTextView search;

  @NonNull
  public final BaseTextView txtBtnCenter;

  private DealsToolBarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout expandedSearch,
      @NonNull ImageView imgBtnBack, @NonNull ImageView imgSearchIcon, @NonNull ImageView mic,
      @NonNull BaseTextView search, @NonNull BaseTextView txtBtnCenter) {
    this.rootView = rootView;
    this.expandedSearch = expandedSearch;
    this.imgBtnBack = imgBtnBack;
    this.imgSearchIcon = imgSearchIcon;
    this.mic = mic;
    this.search = search;
    this.txtBtnCenter = txtBtnCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated toolbar has no layout parameters until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the toolbar itself rather than the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.deals_tool_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six checks run in field order; if mic and search are both missing, the mic check comes
    // first, so the mic id is the one reported.
    missingId: {
      id = R.id.expanded_search;
      RelativeLayout expandedSearch = ViewBindings.findChildViewById(rootView, id);
      if (expandedSearch == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.search;
      BaseTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txt_btn_center;
      BaseTextView txtBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCenter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a Toolbar.
      return new DealsToolBarBinding((Toolbar) rootView, expandedSearch, imgBtnBack, imgSearchIcon,
          mic, search, txtBtnCenter);
    }
    // For example "com.dormevel.app:id/mic" when the mic image is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
