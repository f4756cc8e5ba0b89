/*
 * Binds dbr_setting_view, whose LinearLayout root must contain a child with the dbrSwitch id. The
 * binding exposes that switch and the root. inflate passes the new tree to bind, which throws
 * NullPointerException naming dbrSwitch if it is absent.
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

import customview.ToggleSwitch;

public final class DbrSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleSwitch dbrSwitch;

  private DbrSettingViewBinding(@NonNull LinearLayout rootView, @NonNull ToggleSwitch dbrSwitch) {
    this.rootView = rootView;
    this.dbrSwitch = dbrSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbrSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbrSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes layout params only. Attaching uses addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dbr_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbrSettingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.dbrSwitch;
      ToggleSwitch dbrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dbrSwitch == null) {
        break missingId;
      }

      // The root is cast only after the switch is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DbrSettingViewBinding((LinearLayout) rootView, dbrSwitch);
    }
    // The only id that can reach this point is dbrSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
