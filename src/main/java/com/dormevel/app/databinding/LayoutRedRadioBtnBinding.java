/*
 * Binds the red radio button layout, whose whole content is a single RadioButton, so bind looks up
 * no children. Both fields hold that one view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class LayoutRedRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final RadioButton radioBtnSelection;

  private LayoutRedRadioBtnBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioBtnSelection) {
    this.rootView = rootView;
    this.radioBtnSelection = radioBtnSelection;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView attaches the button when attachToParent is
    // true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_red_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedRadioBtnBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time, so this explicit test raises
    // a NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RadioButton.
    RadioButton radioBtnSelection = (RadioButton) rootView;

    return new LayoutRedRadioBtnBinding((RadioButton) rootView, radioBtnSelection);
  }
}
