/*
 * Binds the rounded_calender_text_layout views, a LinearLayout holding two text views, to typed
 * fields. inflate inflates the layout, optionally attaches it to a parent, then calls bind, which
 * requires circle_text and day_text and throws a NullPointerException naming whichever is missing
 * first.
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

import customview.BaseTextView;

public final class RoundedCalenderTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView circleText;

  @NonNull
  public final BaseTextView dayText;

  private RoundedCalenderTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView circleText, @NonNull BaseTextView dayText) {
    this.rootView = rootView;
    this.circleText = circleText;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedCalenderTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedCalenderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only shapes the root's layout params, and it is added
    // by hand below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rounded_calender_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedCalenderTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_text;
      BaseTextView circleText = ViewBindings.findChildViewById(rootView, R.id.circle_text);
      if (circleText == null) {
        break missingId;
      }

      // Checked second, so if both children are missing the message names circle_text, not
      // day_text.
      id = R.id.day_text;
      BaseTextView dayText = ViewBindings.findChildViewById(rootView, R.id.day_text);
      if (dayText == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a LinearLayout for the cast to succeed.
      return new RoundedCalenderTextLayoutBinding((LinearLayout) rootView, circleText, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
