/*
 * Binds the events details layout. bind looks up a WebView by id and treats the LinearLayout root
 * itself as lytEventDetails, so only one child lookup can fail. inflate expands the resource,
 * optionally attaches it, and delegates to bind.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class LayoutEventsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView eventDetail;

  @NonNull
  public final LinearLayout lytEventDetails;

  private LayoutEventsDetailsBinding(@NonNull LinearLayout rootView, @NonNull WebView eventDetail,
      @NonNull LinearLayout lytEventDetails) {
    this.rootView = rootView;
    this.eventDetail = eventDetail;
    this.lytEventDetails = lytEventDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_events_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup is the only one that can break out of the block, so its id is the one the
      // exception reports.
      id = R.id.event_detail;
      WebView eventDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventDetail == null) {
        break missingId;
      }

      // No lookup happens here: lytEventDetails is the root, so rootView and lytEventDetails refer
      // to the same object. A non-LinearLayout root throws ClassCastException on this cast.
      LinearLayout lytEventDetails = (LinearLayout) rootView;

      return new LayoutEventsDetailsBinding((LinearLayout) rootView, eventDetail, lytEventDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
