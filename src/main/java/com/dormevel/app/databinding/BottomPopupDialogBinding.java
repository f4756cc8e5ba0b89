/*
 * Binds the bottom_popup_dialog layout, whose RelativeLayout root holds four BaseTextView
 * children: btnOk, close, txtContent and txtTitle. inflate creates the tree, and bind looks up
 * each child by ID, so callers reach all four views through the returned fields.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class BottomPopupDialogBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView btnOk;

  @NonNull
  public final BaseTextView close;

  @NonNull
  public final BaseTextView txtContent;

  @NonNull
  public final BaseTextView txtTitle;

  private BottomPopupDialogBinding(@NonNull RelativeLayout rootView, @NonNull BaseTextView btnOk,
      @NonNull BaseTextView close, @NonNull BaseTextView txtContent,
      @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.close = close;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_popup_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      BaseTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close;
      BaseTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.txt_content;
      BaseTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only once all four lookups have returned a view.
      return new BottomPopupDialogBinding((RelativeLayout) rootView, btnOk, close, txtContent,
          txtTitle);
    }
    // The message carries the resource name of the first missing ID. For example, it names close
    // when both close and txt_title are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
