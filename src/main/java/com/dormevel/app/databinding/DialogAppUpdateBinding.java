/*
 * Binds the app update dialog layout, rooted in a ScrollView, to its two button texts and its
 * message text. Inflation passes the root to bind, which finds the three children in order. If one
 * is missing, bind throws a NullPointerException naming the first missing child.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView dismissBtn;

  @NonNull
  public final BaseTextView updateBtn;

  @NonNull
  public final BaseTextView updateMessage;

  private DialogAppUpdateBinding(@NonNull ScrollView rootView, @NonNull BaseTextView dismissBtn,
      @NonNull BaseTextView updateBtn, @NonNull BaseTextView updateMessage) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.updateBtn = updateBtn;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ScrollView root as the returned view for bind; attaching is done
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // dismiss_btn is checked first, so if it and update_message are both absent, only dismiss_btn
    // is named.
    missingId: {
      id = R.id.dismiss_btn;
      BaseTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.update_btn;
      BaseTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_message;
      BaseTextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new DialogAppUpdateBinding((ScrollView) rootView, dismissBtn, updateBtn,
          updateMessage);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.dormevel.app:id/update_btn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
