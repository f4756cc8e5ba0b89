/*
 * Gives typed access to six children of the alert_fragment_notification_instructions layout under
 * a ScrollView root. Either inflate overload creates the tree and passes its root to bind. Bind
 * checks each id below that root in a set order and builds the binding only when all six exist;
 * otherwise it throws with the name of the first absent id. The settingsChangeText id is shared
 * with the location instructions layout, and each binding resolves it only inside its own root.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding class for the {@code alert_fragment_notification_instructions.xml} layout file.
 */
public final class AlertFragmentNotificationInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView allowNotificationBtn;

  @NonNull
  public final BaseTextView baseTextView2;

  @NonNull
  public final BaseTextView dismissNotificationBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final BaseTextView notificationPermissionMessage;

  @NonNull
  public final BaseTextView settingsChangeText;

  /**
   * Private; instances are created only by bind once all lookups have returned views.
   */
  private AlertFragmentNotificationInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView allowNotificationBtn, @NonNull BaseTextView baseTextView2,
      @NonNull BaseTextView dismissNotificationBtn, @NonNull ImageView imageView2,
      @NonNull BaseTextView notificationPermissionMessage,
      @NonNull BaseTextView settingsChangeText) {
    this.rootView = rootView;
    this.allowNotificationBtn = allowNotificationBtn;
    this.baseTextView2 = baseTextView2;
    this.dismissNotificationBtn = dismissNotificationBtn;
    this.imageView2 = imageView2;
    this.notificationPermissionMessage = notificationPermissionMessage;
    this.settingsChangeText = settingsChangeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentNotificationInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentNotificationInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's root; with attachment on,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.alert_fragment_notification_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentNotificationInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for reporting only: with allow_notification_btn and imageView2 both missing,
    // the message names allow_notification_btn.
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

      id = R.id.settingsChangeText;
      BaseTextView settingsChangeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new AlertFragmentNotificationInstructionsBinding((ScrollView) rootView,
          allowNotificationBtn, baseTextView2, dismissNotificationBtn, imageView2,
          notificationPermissionMessage, settingsChangeText);
    }
    // getResourceName gives the id's readable name from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps the public fields non-null for the life of the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
