/*
 * Binds phone_trackers_label_view to typed references. bind resolves two BaseTextView children and
 * reuses the LinearLayout root as phoneTrackerViewLabel. The resource ids come from two R classes:
 * the app's own, always written fully qualified, and the imported one used for title.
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

import com.appboy.R;

import customview.BaseTextView;

public final class PhoneTrackersLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final LinearLayout phoneTrackerViewLabel;

  @NonNull
  public final BaseTextView title;

  private PhoneTrackersLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView description, @NonNull LinearLayout phoneTrackerViewLabel,
      @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.phoneTrackerViewLabel = phoneTrackerViewLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTrackersLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTrackersLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R because the simple name R in this file
    // refers to the imported class.
    View root = inflater.inflate(com.dormevel.app.R.layout.phone_trackers_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTrackersLabelViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Also fully qualified, so description is resolved against the app's resources, unlike title
      // below.
      id = com.dormevel.app.R.id.description;
      BaseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for, so it exists whenever the cast
      // succeeds, and it is the same object getRoot returns.
      LinearLayout phoneTrackerViewLabel = (LinearLayout) rootView;

      // This id comes from the imported R, not com.dormevel.app.R. The title child must carry that id
      // or bind throws.
      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PhoneTrackersLabelViewBinding((LinearLayout) rootView, description,
          phoneTrackerViewLabel, title);
    }
    // description is checked before title, so if both are missing, description's name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
