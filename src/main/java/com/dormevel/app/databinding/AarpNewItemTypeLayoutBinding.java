/*
 * Wraps the new-item row layout: a separator view and two text views under a LinearLayout root.
 * inflate builds the tree and calls bind. bind checks each id in turn and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class AarpNewItemTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so the element with this id can be of any view class
   * without bind failing.
   */
  @NonNull
  public final View lineSeperator;

  @NonNull
  public final BaseTextView txtNewItemDesc;

  @NonNull
  public final BaseTextView txtNewItemTitle;

  private AarpNewItemTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineSeperator,
      @NonNull BaseTextView txtNewItemDesc, @NonNull BaseTextView txtNewItemTitle) {
    this.rootView = rootView;
    this.lineSeperator = lineSeperator;
    this.txtNewItemDesc = txtNewItemDesc;
    this.txtNewItemTitle = txtNewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpNewItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpNewItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. With false, the root stays
    // detached and the caller adds it.
    View root = inflater.inflate(R.layout.aarp_new_item_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpNewItemTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: line_seperator, then txt_new_item_desc, then txt_new_item_title. The first
    // one absent ends the search, and id keeps its value for the message.
    missingId: {
      id = R.id.line_seperator;
      View lineSeperator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeperator == null) {
        break missingId;
      }

      id = R.id.txt_new_item_desc;
      BaseTextView txtNewItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNewItemDesc == null) {
        break missingId;
      }

      id = R.id.txt_new_item_title;
      BaseTextView txtNewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another type,
      // even though all three children were found.
      return new AarpNewItemTypeLayoutBinding((LinearLayout) rootView, lineSeperator, txtNewItemDesc,
          txtNewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
