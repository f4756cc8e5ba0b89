/*
 * Binds the settings layout to typed fields: an API-error block with a server-error text, a
 * testing-config row and a version-number text under a RelativeLayout root. Both inflate overloads
 * feed bind, which finds the four children by ID and throws on the first one absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout apiErrorLayout;

  @NonNull
  public final BaseTextView serverError;

  /**
   * Same object as rootView: bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout settingParent;

  @NonNull
  public final LinearLayout testingConfig;

  @NonNull
  public final BaseTextView versionNumberText;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apiErrorLayout, @NonNull BaseTextView serverError,
      @NonNull RelativeLayout settingParent, @NonNull LinearLayout testingConfig,
      @NonNull BaseTextView versionNumberText) {
    this.rootView = rootView;
    this.apiErrorLayout = apiErrorLayout;
    this.serverError = serverError;
    this.settingParent = settingParent;
    this.testingConfig = testingConfig;
    this.versionNumberText = versionNumberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets layout params come from parent but keeps
    // bind working on the inflated root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup before it runs, so the message after the block names the first view
    // that is missing.
    missingId: {
      id = R.id.api_error_layout;
      RelativeLayout apiErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (apiErrorLayout == null) {
        break missingId;
      }

      id = R.id.server_error;
      BaseTextView serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }

      // The root stands in for setting_parent, and a root that is not a RelativeLayout raises
      // ClassCastException here before any later lookup runs.
      RelativeLayout settingParent = (RelativeLayout) rootView;

      id = R.id.testing_config;
      LinearLayout testingConfig = ViewBindings.findChildViewById(rootView, id);
      if (testingConfig == null) {
        break missingId;
      }

      id = R.id.version_number_text;
      BaseTextView versionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberText == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, apiErrorLayout, serverError,
          settingParent, testingConfig, versionNumberText);
    }
    // Resolves the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
