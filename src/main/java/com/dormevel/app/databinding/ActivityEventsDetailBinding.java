/*
 * Holds typed references to the event-detail layout: a toolbar, back button, center label, two
 * checkbox images and a content container under a LinearLayout root. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind looks up seven children by id in
 * a fixed order and stops at the first one that is missing. Only a fully resolved set of views is
 * turned into an instance.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivityEventsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout eventDetailContainer;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView notifyEventCheckbox;

  /**
   * Not a child lookup: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView saveEventCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaseTextView txtBtnCenter;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityEventsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout eventDetailContainer,
      @NonNull ImageView imgBtnBack, @NonNull ImageView notifyEventCheckbox,
      @NonNull LinearLayout parent, @NonNull ImageView saveEventCheckbox, @NonNull Toolbar toolbar,
      @NonNull BaseTextView txtBtnCenter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.eventDetailContainer = eventDetailContainer;
    this.imgBtnBack = imgBtnBack;
    this.notifyEventCheckbox = notifyEventCheckbox;
    this.parent = parent;
    this.saveEventCheckbox = saveEventCheckbox;
    this.toolbar = toolbar;
    this.txtBtnCenter = txtBtnCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the layout's own root, which bind needs; parent
    // still supplies layout params. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_events_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order; if both btn_back and toolbar are missing, only btn_back is
      // reported.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.event_detail_container;
      LinearLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.notify_event_checkbox;
      ImageView notifyEventCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyEventCheckbox == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing and sets no id. The cast throws
      // ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.save_event_checkbox;
      ImageView saveEventCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveEventCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_btn_center;
      BaseTextView txtBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCenter == null) {
        break missingId;
      }

      // Casting rootView again is consistent because parent was cast from the same object above.
      return new ActivityEventsDetailBinding((LinearLayout) rootView, btnBack, eventDetailContainer,
          imgBtnBack, notifyEventCheckbox, parent, saveEventCheckbox, toolbar, txtBtnCenter);
    }
    // id holds the last id assigned before the break, which is the missing one, and it is turned
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
