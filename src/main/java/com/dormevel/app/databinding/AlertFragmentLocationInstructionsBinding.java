/*
 * Gives typed access to six children of the alert_fragment_location_instructions layout under a
 * ScrollView root. Inflating and binding follow one path: inflate builds the tree, and bind looks
 * up each id below the root in a fixed order. The private constructor runs only once every lookup
 * has returned a view; the first missing id instead produces an exception naming it. Fields are
 * final and assigned once, so a binding always refers to the same views.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding class for the {@code alert_fragment_location_instructions.xml} layout file.
 */
public final class AlertFragmentLocationInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView allowLocationButton;

  @NonNull
  public final BaseTextView baseTextView5;

  @NonNull
  public final BaseTextView baseTextView6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final BaseTextView notNowLocationButton;

  @NonNull
  public final BaseTextView settingsChangeText;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private AlertFragmentLocationInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView allowLocationButton, @NonNull BaseTextView baseTextView5,
      @NonNull BaseTextView baseTextView6, @NonNull ImageView imageView4,
      @NonNull BaseTextView notNowLocationButton, @NonNull BaseTextView settingsChangeText) {
    this.rootView = rootView;
    this.allowLocationButton = allowLocationButton;
    this.baseTextView5 = baseTextView5;
    this.baseTextView6 = baseTextView6;
    this.imageView4 = imageView4;
    this.notNowLocationButton = notNowLocationButton;
    this.settingsChangeText = settingsChangeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentLocationInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentLocationInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.alert_fragment_location_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentLocationInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so if both baseTextView5 and imageView4 are absent only
    // baseTextView5 is reported.
    missingId: {
      id = R.id.allow_location_button;
      BaseTextView allowLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationButton == null) {
        break missingId;
      }

      id = R.id.baseTextView5;
      BaseTextView baseTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView5 == null) {
        break missingId;
      }

      id = R.id.baseTextView6;
      BaseTextView baseTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.not_now_location_button;
      BaseTextView notNowLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowLocationButton == null) {
        break missingId;
      }

      // The same settingsChangeText id is looked up by the notification instructions binding as
      // well. This causes no clash because the search is limited to the views under rootView.
      id = R.id.settingsChangeText;
      BaseTextView settingsChangeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even after all six children
      // were found.
      return new AlertFragmentLocationInstructionsBinding((ScrollView) rootView,
          allowLocationButton, baseTextView5, baseTextView6, imageView4, notNowLocationButton,
          settingsChangeText);
    }
    // The id left from the break is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
