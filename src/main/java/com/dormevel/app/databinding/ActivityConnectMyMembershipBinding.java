/*
 * Binds the connect-membership layout: bind looks up a container and an error text under the given
 * root and returns a binding holding both. inflate builds that root from the layout resource first
 * and attaches it to the parent only when asked.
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

public final class ActivityConnectMyMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectContainer;

  /**
   * Typed as the custom BaseTextView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final BaseTextView connectErrorText;

  private ActivityConnectMyMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectContainer, @NonNull BaseTextView connectErrorText) {
    this.rootView = rootView;
    this.connectContainer = connectContainer;
    this.connectErrorText = connectErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectMyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching is a separate step and bind always gets the
    // same root.
    View root = inflater.inflate(R.layout.activity_connect_my_membership, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectMyMembershipBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error names the missing view.
    int id;
    // The container is checked before the error text, so if both are missing the message names
    // connect_container.
    missingId: {
      id = R.id.connect_container;
      LinearLayout connectContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectContainer == null) {
        break missingId;
      }

      id = R.id.connect_error_text;
      BaseTextView connectErrorText = ViewBindings.findChildViewById(rootView, id);
      if (connectErrorText == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityConnectMyMembershipBinding((LinearLayout) rootView, connectContainer,
          connectErrorText);
    }
    // Converts the id of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
