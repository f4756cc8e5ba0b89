/*
 * Binds fragment_biometric_permissions, a ConstraintLayout root with a LinearLayout container, an
 * ImageView and four BaseTextViews, to public final fields. inflate builds the tree and calls
 * bind. bind looks up the six ids in order and either constructs the holder with all of them or
 * throws a NullPointerException naming the first id not found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentBiometricPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout biometricPermissionsContainer;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView enableBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BaseTextView notNowBtn;

  @NonNull
  public final BaseTextView title;

  /**
   * Reachable only from bind, which has already checked all six views against null.
   */
  private FragmentBiometricPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout biometricPermissionsContainer, @NonNull BaseTextView description,
      @NonNull BaseTextView enableBtn, @NonNull ImageView logo, @NonNull BaseTextView notNowBtn,
      @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.biometricPermissionsContainer = biometricPermissionsContainer;
    this.description = description;
    this.enableBtn = enableBtn;
    this.logo = logo;
    this.notNowBtn = notNowBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no parent-derived layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself, which bind casts.
    // Attaching true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_biometric_permissions, parent, false);
    // parent is dereferenced here without a check, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run biometricPermissionsContainer, description, enableBtn, logo, notNowBtn, title.
    // For example, if only logo is missing, the first three succeed and the break leaves id equal
    // to R.id.logo.
    missingId: {
      id = R.id.biometricPermissionsContainer;
      LinearLayout biometricPermissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      BaseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enableBtn;
      BaseTextView enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      // A view with this id that is not an ImageView makes the assignment throw ClassCastException
      // instead of breaking out.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      BaseTextView notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, matching getRoot's return type.
      return new FragmentBiometricPermissionsBinding((ConstraintLayout) rootView,
          biometricPermissionsContainer, description, enableBtn, logo, notNowBtn, title);
    }
    // The message carries the id's full resource name, which locates the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
