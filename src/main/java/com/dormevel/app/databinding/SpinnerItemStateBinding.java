/*
 * Binds a layout whose root is itself a single TextView with no looked-up children, so binding is
 * just a null check and a cast.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevel.app.R;

public final class SpinnerItemStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemStateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the TextView, not parent; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemStateBinding bind(@NonNull View rootView) {
    // Reports a null view by the parameter name rather than a resource id, since there is no child
    // id to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new SpinnerItemStateBinding((TextView) rootView);
  }
}
