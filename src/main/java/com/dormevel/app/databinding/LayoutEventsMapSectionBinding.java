/*
 * Binds the layout_events_map_section layout to typed references. inflate builds the view tree and
 * bind checks that the map container and the included location block both exist. The location
 * block is handed to LayoutEventLocationDetailsBinding.bind, so its child views are reached
 * through layoutLocation and not through fields here. A missing view stops binding with an
 * exception that names its resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class LayoutEventsMapSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dealsMapContainer;

  /**
   * This is a nested binding for the included block, not a plain view.
   */
  @NonNull
  public final LayoutEventLocationDetailsBinding layoutLocation;

  private LayoutEventsMapSectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dealsMapContainer,
      @NonNull LayoutEventLocationDetailsBinding layoutLocation) {
    this.rootView = rootView;
    this.dealsMapContainer = dealsMapContainer;
    this.layoutLocation = layoutLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsMapSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsMapSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params. Attaching happens below through
    // addView, so a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_events_map_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsMapSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the first missing view.
    missingId: {
      id = R.id.deals_map_container;
      LinearLayout dealsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealsMapContainer == null) {
        break missingId;
      }

      id = R.id.layout_location;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      LayoutEventLocationDetailsBinding binding_layoutLocation = LayoutEventLocationDetailsBinding.bind(layoutLocation);

      // This cast fails if the layout's root is not a FrameLayout.
      return new LayoutEventsMapSectionBinding((FrameLayout) rootView, dealsMapContainer,
          binding_layoutLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
