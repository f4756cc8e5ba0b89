/*
 * Binds custom_progress_dialog_center, whose LinearLayout root must contain a ProgressBar with the
 * progressbar id. The root is reachable both through getRoot and as layoutRoot. bind throws
 * NullPointerException naming that id when the bar is missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class CustomProgressDialogCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progressbar;

  private CustomProgressDialogCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. The later addView requires it to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // This cast precedes the lookup, so a root of another type fails with ClassCastException.
      // layoutRoot is the root itself, not a child.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new CustomProgressDialogCenterBinding((LinearLayout) rootView, layoutRoot,
          progressbar);
    }
    // Only one id is checked, so a missing view is always reported as progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
