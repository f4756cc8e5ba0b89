/*
 * Binds the activity_notification_preference layout, whose FrameLayout root must contain one
 * required FrameLayout with id notification_container. inflate builds the tree, and bind looks
 * that child up under the root. It returns a holder with both views, or throws with the child's
 * resource name when the child is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class ActivityNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout notificationContainer;

  private ActivityNotificationPreferenceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationContainer) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.notification_container;
      // findChildViewById searches below the root, not the root itself, so the container must be a
      // descendant and cannot be the root view.
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The container is a separate child here, not the root, and the root cast requires a
      // FrameLayout; any other root type throws ClassCastException.
      return new ActivityNotificationPreferenceBinding((FrameLayout) rootView,
          notificationContainer);
    }
    // Only reached through the break, so id still holds notification_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
