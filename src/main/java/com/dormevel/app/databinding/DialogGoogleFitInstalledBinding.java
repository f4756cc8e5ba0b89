/*
 * Binds a dialog layout under a RelativeLayout root to typed references for its close image and
 * its sync text button. Inflation passes the root to bind, which finds both children by id. If
 * either is absent, bind throws a NullPointerException naming the first missing one.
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

import customview.BaseTextView;

public final class DialogGoogleFitInstalledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BaseTextView syncBtn;

  private DialogGoogleFitInstalledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull BaseTextView syncBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.syncBtn = syncBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleFitInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the RelativeLayout root as the returned view; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_google_fit_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitInstalledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_close is checked before sync_btn, so when both are absent, only btn_close appears in the
    // message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.sync_btn;
      BaseTextView syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogGoogleFitInstalledBinding((RelativeLayout) rootView, btnClose, syncBtn);
    }
    // Resolves the int id to a name such as "com.dormevel.app:id/sync_btn", so the failure
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
