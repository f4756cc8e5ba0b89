/*
 * Binds a layout with a LinearLayout root holding a radio group, two radio buttons and a text
 * view. Inflate creates the tree and passes it to bind, which looks up the four children in order
 * and either builds the binding or throws naming the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupServer;

  @NonNull
  public final RadioButton radioIntegration;

  @NonNull
  public final RadioButton radioProduction;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is ever null.
   */
  private SettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupServer, @NonNull RadioButton radioIntegration,
      @NonNull RadioButton radioProduction, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.radioGroupServer = radioGroupServer;
    this.radioIntegration = radioIntegration;
    this.radioProduction = radioProduction;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens afterwards so the
    // returned root is the layout itself, not parent.
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so callers passing true
    // must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if both radio buttons were absent only radio_integration
      // would be reported.
      id = R.id.radio_group_server;
      RadioGroup radioGroupServer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupServer == null) {
        break missingId;
      }

      id = R.id.radio_integration;
      RadioButton radioIntegration = ViewBindings.findChildViewById(rootView, id);
      if (radioIntegration == null) {
        break missingId;
      }

      id = R.id.radio_production;
      RadioButton radioProduction = ViewBindings.findChildViewById(rootView, id);
      if (radioProduction == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new SettingsLayoutBinding((LinearLayout) rootView, radioGroupServer, radioIntegration,
          radioProduction, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
