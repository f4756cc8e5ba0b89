/*
 * Wraps the LinearLayout inflated from row_layout_notification_preference and exposes three
 * required children: a SwitchCompat and two text views for a title and a description. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up the switch, the description and
 * the title in that order. It returns the holder only when all three are present and otherwise
 * throws an exception naming the first missing ID.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding for the row_layout_notification_preference.xml
 */
public final class RowLayoutNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Field name kept as declared in the layout ID swicth_notification_title; renaming the ID
   * renames this field.
   */
  @NonNull
  public final SwitchCompat swicthNotificationTitle;

  @NonNull
  public final BaseTextView txtNotificationDesc;

  @NonNull
  public final BaseTextView txtNotificationTitle;

  private RowLayoutNotificationPreferenceBinding(@NonNull LinearLayout root,
      @NonNull SwitchCompat swicthNotificationTitle, @NonNull BaseTextView txtNotificationDesc,
      @NonNull BaseTextView txtNotificationTitle) {
    this.root = root;
    this.swicthNotificationTitle = swicthNotificationTitle;
    this.txtNotificationDesc = txtNotificationDesc;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowLayoutNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not the parent; attaching is done
    // below only when attachToParent is set.
    View root = inflater.inflate(R.layout.row_layout_notification_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break out of this labeled block leaves the
    // missing view's ID behind for the error below.
    missingId: {
      // The switch is checked first, so if both the switch and a text view are missing, the
      // message names swicth_notification_title.
      id = R.id.swicth_notification_title;
      SwitchCompat swicthNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (swicthNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_notification_desc;
      BaseTextView txtNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDesc == null) {
        break missingId;
      }

      id = R.id.txt_notification_title;
      BaseTextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RowLayoutNotificationPreferenceBinding((LinearLayout) rootView,
          swicthNotificationTitle, txtNotificationDesc, txtNotificationTitle);
    }
    // Only reached by a break; converts the stored numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
