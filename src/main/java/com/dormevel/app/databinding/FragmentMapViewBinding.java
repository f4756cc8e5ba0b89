/*
 * Binds fragment_map_view, a FrameLayout root with two children: a LinearLayout container, and an
 * included location-details layout wrapped in its own binding. inflate passes the new tree to
 * bind. bind checks layout_location first and map_container second, then either throws with the
 * first missing id or builds the binding.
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

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the included view under layout_location, not that view itself.
   */
  @NonNull
  public final LayoutLocationDetailsBinding layoutLocation;

  @NonNull
  public final LinearLayout mapContainer;

  private FragmentMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLocationDetailsBinding layoutLocation, @NonNull LinearLayout mapContainer) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The id is set before each search, so on a break it still names the missing view. Example: if
    // both children are absent, only layout_location is reported.
    missingId: {
      id = R.id.layout_location;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before map_container is looked up.
      LayoutLocationDetailsBinding binding_layoutLocation = LayoutLocationDetailsBinding.bind(layoutLocation);

      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout.
      return new FragmentMapViewBinding((FrameLayout) rootView, binding_layoutLocation, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
