/*
 * Binds widget_toggle_switch, a layout whose root LinearLayout is the only bound view;
 * toggleSwitchesContainer and getRoot refer to the same object. bind looks up no children, so it
 * fails only when the root is null or is not a LinearLayout.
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

public final class WidgetToggleSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toggleSwitchesContainer;

  private WidgetToggleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toggleSwitchesContainer) {
    this.rootView = rootView;
    this.toggleSwitchesContainer = toggleSwitchesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.widget_toggle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToggleSwitchBinding bind(@NonNull View rootView) {
    // A runtime null check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException for any root that is not a LinearLayout.
    LinearLayout toggleSwitchesContainer = (LinearLayout) rootView;

    return new WidgetToggleSwitchBinding((LinearLayout) rootView, toggleSwitchesContainer);
  }
}
