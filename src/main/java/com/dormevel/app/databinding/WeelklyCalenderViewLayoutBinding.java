/*
 * Binds weelkly_calender_view_layout. Its only bound view is the root LinearLayout, so weeklyView
 * and getRoot return the same object. There are no child lookups, so bind fails only on a null
 * root or on a root that is not a LinearLayout.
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

public final class WeelklyCalenderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weeklyView;

  private WeelklyCalenderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weeklyView) {
    this.rootView = rootView;
    this.weeklyView = weeklyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeelklyCalenderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeelklyCalenderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.weelkly_calender_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeelklyCalenderViewLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException.
    LinearLayout weeklyView = (LinearLayout) rootView;

    return new WeelklyCalenderViewLayoutBinding((LinearLayout) rootView, weeklyView);
  }
}
