/*
 * Holds typed references to the views of the dialog_guest_user_login layout: a LinearLayout root
 * with five BaseTextView children and one TextView. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by id and builds the holder only when all six are found. The fields are final and
 * set once in the private constructor.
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

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DialogGuestUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView dialogAlreadyMemberConnect;

  @NonNull
  public final BaseTextView dialogTitle;

  @NonNull
  public final BaseTextView registerTextMessage;

  @NonNull
  public final BaseTextView txtBtnRegister;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final BaseTextView txtLogIn;

  private DialogGuestUserLoginBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView dialogAlreadyMemberConnect, @NonNull BaseTextView dialogTitle,
      @NonNull BaseTextView registerTextMessage, @NonNull BaseTextView txtBtnRegister,
      @NonNull TextView txtClose, @NonNull BaseTextView txtLogIn) {
    this.rootView = rootView;
    this.dialogAlreadyMemberConnect = dialogAlreadyMemberConnect;
    this.dialogTitle = dialogTitle;
    this.registerTextMessage = registerTextMessage;
    this.txtBtnRegister = txtBtnRegister;
    this.txtClose = txtClose;
    this.txtLogIn = txtLogIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that fit it, while attaching is left to the next step. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_guest_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first view that was not found, in the order listed here.
    missingId: {
      id = R.id.dialog_already_member_connect;
      BaseTextView dialogAlreadyMemberConnect = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlreadyMemberConnect == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      BaseTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.register_text_message;
      BaseTextView registerTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerTextMessage == null) {
        break missingId;
      }

      id = R.id.txt_btn_register;
      BaseTextView txtBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnRegister == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_log_in;
      BaseTextView txtLogIn = ViewBindings.findChildViewById(rootView, id);
      if (txtLogIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogGuestUserLoginBinding((LinearLayout) rootView, dialogAlreadyMemberConnect,
          dialogTitle, registerTextMessage, txtBtnRegister, txtClose, txtLogIn);
    }
    // For example, if dialog_title is absent, id still holds R.id.dialog_title and the message
    // ends with its name, id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
