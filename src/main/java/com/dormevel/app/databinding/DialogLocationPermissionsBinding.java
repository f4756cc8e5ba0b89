/*
 * Holds typed references to the views of the dialog_location_permissions layout. Its root is a
 * ConstraintLayout holding four BaseTextView texts, a TextView and an ImageView. Inflating and
 * binding share one path: both inflate overloads end in bind. bind resolves the six children by id
 * in a fixed order and constructs the holder only when none is missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class DialogLocationPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView allowBtn;

  @NonNull
  public final BaseTextView baseTextView3;

  @NonNull
  public final BaseTextView baseTextView4;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final BaseTextView dismissBtn;

  @NonNull
  public final ImageView imageView3;

  private DialogLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView allowBtn, @NonNull BaseTextView baseTextView3,
      @NonNull BaseTextView baseTextView4, @NonNull TextView btnClose,
      @NonNull BaseTextView dismissBtn, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.baseTextView3 = baseTextView3;
    this.baseTextView4 = baseTextView4;
    this.btnClose = btnClose;
    this.dismissBtn = dismissBtn;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It gets the root as a child solely through
    // the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.allow_btn;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches, which is what each check below tests.
      BaseTextView allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.baseTextView3;
      BaseTextView baseTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView3 == null) {
        break missingId;
      }

      id = R.id.baseTextView4;
      BaseTextView baseTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView4 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      BaseTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException before a holder is made.
      return new DialogLocationPermissionsBinding((ConstraintLayout) rootView, allowBtn,
          baseTextView3, baseTextView4, btnClose, dismissBtn, imageView3);
    }
    // For example, a root that has the first four ids but lacks dismiss_btn ends here with id
    // equal to R.id.dismiss_btn, and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
