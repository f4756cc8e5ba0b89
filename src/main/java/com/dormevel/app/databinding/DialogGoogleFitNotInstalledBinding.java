/*
 * Binds a dialog layout under a RelativeLayout root to typed references for two images, a close
 * control and a second image button. bind finds both children by id and builds the binding when
 * both exist. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class DialogGoogleFitNotInstalledBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView googlePlayBtn;

  private DialogGoogleFitNotInstalledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView googlePlayBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.googlePlayBtn = googlePlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleFitNotInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitNotInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, not the parent; attaching
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_google_fit_not_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitNotInstalledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If btn_close is absent, binding stops there and google_play_btn is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.google_play_btn;
      ImageView googlePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogGoogleFitNotInstalledBinding((RelativeLayout) rootView, btnClose,
          googlePlayBtn);
    }
    // For example, "com.dormevel.app:id/google_play_btn" when that image is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
