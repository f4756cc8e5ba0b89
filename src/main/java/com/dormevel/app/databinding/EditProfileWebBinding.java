/*
 * Holds typed references to the edit_profile_web layout, a LinearLayout root with one
 * BaseTextView, edit_profile_button. Inflating through either inflate overload ends in bind, which
 * builds the holder only when that single child is found.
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

public final class EditProfileWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView editProfileButton;

  private EditProfileWebBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView editProfileButton) {
    this.rootView = rootView;
    this.editProfileButton = editProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Passing attachToParent true
    // adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_profile_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileWebBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has one exit: a null lookup breaks out, and the
    // exception names edit_profile_button.
    missingId: {
      id = R.id.edit_profile_button;
      BaseTextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new EditProfileWebBinding((LinearLayout) rootView, editProfileButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
