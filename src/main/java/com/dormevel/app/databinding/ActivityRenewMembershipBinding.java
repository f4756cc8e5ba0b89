/*
 * Wraps the activity_renew_membership layout, whose root LinearLayout is itself the only bound
 * view. bind checks for null, casts the root and stores it as both the root and renewContainer,
 * with no id lookup.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class ActivityRenewMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout renewContainer;

  private ActivityRenewMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout renewContainer) {
    this.rootView = rootView;
    this.renewContainer = renewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renew_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewMembershipBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the parameter before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout renewContainer = (LinearLayout) rootView;

    return new ActivityRenewMembershipBinding((LinearLayout) rootView, renewContainer);
  }
}
