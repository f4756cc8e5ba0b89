/*
 * Holds typed references to the views of the dialog_notification_permission layout: a
 * ConstraintLayout root with four BaseTextView texts, a TextView and an ImageView. The two inflate
 * overloads inflate that layout and forward its root to bind, and bind can also wrap a root
 * inflated elsewhere. Either way, the holder exists only after all six child ids have been
 * resolved. getRoot returns the same root view that bind received.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView allowNotificationBtn;

  @NonNull
  public final BaseTextView baseTextView2;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final BaseTextView dismissNotificationBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final BaseTextView notificationPermissionMessage;

  private DialogNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView allowNotificationBtn, @NonNull BaseTextView baseTextView2,
      @NonNull TextView btnClose, @NonNull BaseTextView dismissNotificationBtn,
      @NonNull ImageView imageView2, @NonNull BaseTextView notificationPermissionMessage) {
    this.rootView = rootView;
    this.allowNotificationBtn = allowNotificationBtn;
    this.baseTextView2 = baseTextView2;
    this.btnClose = btnClose;
    this.dismissNotificationBtn = dismissNotificationBtn;
    this.imageView2 = imageView2;
    this.notificationPermissionMessage = notificationPermissionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller must place
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows layout parameters from
    // parent. Attaching, when asked, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any missing view: each break skips the
    // constructor and falls through to the exception, with id naming that view.
    missingId: {
      id = R.id.allow_notification_btn;
      BaseTextView allowNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowNotificationBtn == null) {
        break missingId;
      }

      id = R.id.baseTextView2;
      BaseTextView baseTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dismiss_notification_btn;
      BaseTextView dismissNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissNotificationBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notification_permission_message;
      BaseTextView notificationPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionMessage == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned non-null views, so every @NonNull field
      // is filled. The cast throws if the root is not a ConstraintLayout.
      return new DialogNotificationPermissionBinding((ConstraintLayout) rootView,
          allowNotificationBtn, baseTextView2, btnClose, dismissNotificationBtn, imageView2,
          notificationPermissionMessage);
    }
    // Only the first missing view is reported. For example, with both imageView2 and
    // notification_permission_message absent, the block exits at imageView2 and the message names
    // only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
