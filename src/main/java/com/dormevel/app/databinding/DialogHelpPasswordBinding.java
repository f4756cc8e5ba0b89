/*
 * Holds typed references to the views of the dialog_help_password layout: a LinearLayout root, a
 * TextView close control and two BaseTextView texts. The inflate overloads inflate that layout and
 * hand the root to bind. bind finds each child by id and builds the holder only if all three
 * exist.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appboy.R;

import customview.BaseTextView;

public final class DialogHelpPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView title;

  private DialogHelpPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull BaseTextView description, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater take layout parameters from
    // it. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(com.dormevel.app.R.layout.dialog_help_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dormevel.app.R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.dormevel.app.R.id.description;
      BaseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The layout and the other two ids name com.dormevel.app.R in full, but this id comes from
      // the imported R class.
      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogHelpPasswordBinding((LinearLayout) rootView, btnClose, description, title);
    }
    // id holds the last id tried, so the message names the first missing view in the order
    // btn_close, description, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
