/*
 * Gives typed access to the reminder section layout, whose root LinearLayout doubles as the
 * section field, plus its switch and its label text. inflate builds the tree and passes it to
 * bind, which resolves the two children in a fixed order and throws on the first one it cannot
 * find.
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

public final class LayoutReminderSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRemindSection;

  @NonNull
  public final SwitchCompat switchRemindMe;

  @NonNull
  public final BaseTextView txtRemindMe;

  private LayoutReminderSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRemindSection, @NonNull SwitchCompat switchRemindMe,
      @NonNull BaseTextView txtRemindMe) {
    this.rootView = rootView;
    this.layoutRemindSection = layoutRemindSection;
    this.switchRemindMe = switchRemindMe;
    this.txtRemindMe = txtRemindMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reminder_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the section view, so it needs no lookup and cannot trigger the
      // missing-id path; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout layoutRemindSection = (LinearLayout) rootView;

      id = R.id.switch_remind_me;
      SwitchCompat switchRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (switchRemindMe == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so if the switch is found but this text view is not,
      // the break leaves id equal to R.id.txt_remind_me and the error names that view.
      id = R.id.txt_remind_me;
      BaseTextView txtRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindMe == null) {
        break missingId;
      }

      return new LayoutReminderSectionBinding((LinearLayout) rootView, layoutRemindSection,
          switchRemindMe, txtRemindMe);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
