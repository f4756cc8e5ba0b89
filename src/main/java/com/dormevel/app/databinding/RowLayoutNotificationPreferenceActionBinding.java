/*
 * Wraps the LinearLayout inflated from row_layout_notification_preference_action and exposes its
 * title text view. The root is also published under a second field name. Both inflate overloads
 * route through bind, which takes the root by cast and finds the single required child by ID. bind
 * throws, naming the ID, when that child is absent.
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

/**
 * A view binding for the row_layout_notification_preference_action.xml
 */
public final class RowLayoutNotificationPreferenceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root; the extra field only gives it a separate public name.
   */
  @NonNull
  public final LinearLayout notificationPreferenceActionLayout;

  @NonNull
  public final BaseTextView rowActionTitel;

  private RowLayoutNotificationPreferenceActionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout notificationPreferenceActionLayout,
      @NonNull BaseTextView rowActionTitel) {
    this.root = root;
    this.notificationPreferenceActionLayout = notificationPreferenceActionLayout;
    this.rowActionTitel = rowActionTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowLayoutNotificationPreferenceActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; the row is attached explicitly so bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.row_layout_notification_preference_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceActionBinding bind(@NonNull View rootView) {
    // The root layout is itself the action layout.
    LinearLayout notificationPreferenceActionLayout = (LinearLayout) rootView;

    // With a single lookup, a break can only mean row_action_titel was not found, and id already
    // holds that ID for the message.
    int id;
    missingId: {
      id = R.id.row_action_titel;
      BaseTextView rowActionTitel = ViewBindings.findChildViewById(rootView, id);
      if (rowActionTitel == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so both LinearLayout fields end up
      // holding the same object.
      return new RowLayoutNotificationPreferenceActionBinding((LinearLayout) rootView,
          notificationPreferenceActionLayout, rowActionTitel);
    }
    // The ID is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
