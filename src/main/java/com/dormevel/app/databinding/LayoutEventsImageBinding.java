/*
 * Binds the events image layout. inflate expands the resource and passes its root to bind, which
 * finds two ImageViews, the event image and the members badge, under a RelativeLayout root. Both
 * must be present; otherwise bind throws with the resource name of the first one missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class LayoutEventsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView imgMembersBadge;

  private LayoutEventsImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eventImage,
      @NonNull ImageView imgMembersBadge) {
    this.rootView = rootView;
    this.eventImage = eventImage;
    this.imgMembersBadge = imgMembersBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_events_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsImageBinding bind(@NonNull View rootView) {
    int id;
    // event_image is searched before img_members_badge, so when both are absent the exception
    // names event_image.
    missingId: {
      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.img_members_badge;
      ImageView imgMembersBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgMembersBadge == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException.
      return new LayoutEventsImageBinding((RelativeLayout) rootView, eventImage, imgMembersBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
