/*
 * Holds typed access to the instructions-and-permissions layout, whose only exposed view is its
 * LinearLayout root. Because bind does no child lookups, it cannot fail with a missing-view error;
 * it fails only on a null or non-LinearLayout root.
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

import java.util.Objects;

public final class ActivityInstructionsAndPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instructionsContainer;

  private ActivityInstructionsAndPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instructionsContainer) {
    this.rootView = rootView;
    this.instructionsContainer = instructionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsAndPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsAndPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_instructions_and_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsAndPermissionsBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException whose message is rootView when no view is passed, before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // Both fields hold this one root object, so instructionsContainer and getRoot return the same
    // view.
    LinearLayout instructionsContainer = (LinearLayout) rootView;

    return new ActivityInstructionsAndPermissionsBinding((LinearLayout) rootView,
        instructionsContainer);
  }
}
