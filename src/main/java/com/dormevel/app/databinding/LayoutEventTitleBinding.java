/*
 * Binds the event title layout. inflate expands the resource and hands the root to bind, which
 * looks up one ToggleImageView and four BaseTextViews beneath a LinearLayout root and stores them
 * in final fields. The instance holds references only; reading or changing the views' state is
 * left to whoever holds the binding. Lookups stop at the first missing id, which becomes the
 * message of a NullPointerException.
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
import customview.ToggleImageView;

public final class LayoutEventTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleImageView imgDealsIcon;

  @NonNull
  public final BaseTextView txtDealsName;

  @NonNull
  public final BaseTextView txtEventType;

  @NonNull
  public final BaseTextView txtEventsPlaceName;

  @NonNull
  public final BaseTextView txtEventsTime;

  private LayoutEventTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleImageView imgDealsIcon, @NonNull BaseTextView txtDealsName,
      @NonNull BaseTextView txtEventType, @NonNull BaseTextView txtEventsPlaceName,
      @NonNull BaseTextView txtEventsTime) {
    this.rootView = rootView;
    this.imgDealsIcon = imgDealsIcon;
    this.txtDealsName = txtDealsName;
    this.txtEventType = txtEventType;
    this.txtEventsPlaceName = txtEventsPlaceName;
    this.txtEventsTime = txtEventsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from the parent. Attaching
    // happens only through the addView below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventTitleBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order img_deals_icon, txt_deals_name, txt_event_type,
    // txt_events_place_name, txt_events_time. id always holds the one being tried, so a break
    // names exactly that view.
    missingId: {
      id = R.id.img_deals_icon;
      // The typed lookup fails with ClassCastException if the view with this id is not a
      // ToggleImageView.
      ToggleImageView imgDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDealsIcon == null) {
        break missingId;
      }

      id = R.id.txt_deals_name;
      BaseTextView txtDealsName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsName == null) {
        break missingId;
      }

      id = R.id.txt_event_type;
      BaseTextView txtEventType = ViewBindings.findChildViewById(rootView, id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txt_events_place_name;
      BaseTextView txtEventsPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventsPlaceName == null) {
        break missingId;
      }

      id = R.id.txt_events_time;
      BaseTextView txtEventsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventsTime == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root cast still needs a
      // LinearLayout.
      return new LayoutEventTitleBinding((LinearLayout) rootView, imgDealsIcon, txtDealsName,
          txtEventType, txtEventsPlaceName, txtEventsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
