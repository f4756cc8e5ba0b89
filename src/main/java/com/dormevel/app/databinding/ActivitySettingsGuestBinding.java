/*
 * Binds the guest settings layout to typed fields under a LinearLayout root: a push-notification
 * SwitchCompat with its label, an update-settings row and text, a testing-config text and three
 * divider views. inflate builds the tree from activity_settings_guest and passes it to bind. bind
 * requires all eight children, checks them in the declared order and throws NullPointerException
 * naming the first one missing. The root is reached only through getRoot, and no field aliases it.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivitySettingsGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat SwitchCompat, so a layout using the platform Switch under this ID fails
   * with ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final SwitchCompat allowPushNotifications;

  @NonNull
  public final LinearLayout layoutUpdateSettings;

  /**
   * The three separators are plain Views, so the lookup accepts whatever widget carries these IDs;
   * each is still required, and a missing one aborts the bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final BaseTextView testingConfigText;

  @NonNull
  public final BaseTextView txtAllowNotification;

  @NonNull
  public final BaseTextView updateSettings;

  /**
   * Private so the only route in is bind, which has already null-checked every argument. The order
   * of the three View and three BaseTextView parameters must match the call in bind, because a
   * swap would compile.
   */
  private ActivitySettingsGuestBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowPushNotifications, @NonNull LinearLayout layoutUpdateSettings,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull BaseTextView testingConfigText, @NonNull BaseTextView txtAllowNotification,
      @NonNull BaseTextView updateSettings) {
    this.rootView = rootView;
    this.allowPushNotifications = allowPushNotifications;
    this.layoutUpdateSettings = layoutUpdateSettings;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.testingConfigText = testingConfigText;
    this.txtAllowNotification = txtAllowNotification;
    this.updateSettings = updateSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attachToParent is applied by addView below so that bind
    // gets the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_settings_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with separator2 absent, allowPushNotifications through separator1 are found, id is
    // set to R.id.separator2, the null check breaks out, and the message names separator2's
    // resource.
    missingId: {
      id = R.id.allow_push_notifications;
      SwitchCompat allowPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allowPushNotifications == null) {
        break missingId;
      }

      id = R.id.layout_update_settings;
      LinearLayout layoutUpdateSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateSettings == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.testing_config_text;
      BaseTextView testingConfigText = ViewBindings.findChildViewById(rootView, id);
      if (testingConfigText == null) {
        break missingId;
      }

      id = R.id.txt_allow_notification;
      BaseTextView txtAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowNotification == null) {
        break missingId;
      }

      id = R.id.update_settings;
      BaseTextView updateSettings = ViewBindings.findChildViewById(rootView, id);
      if (updateSettings == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivitySettingsGuestBinding((LinearLayout) rootView, allowPushNotifications,
          layoutUpdateSettings, separator1, separator2, separator3, testingConfigText,
          txtAllowNotification, updateSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
