/*
 * Binds fragment_map_view_event, a LinearLayout root with a LinearLayout container and an included
 * event location-details layout. It uses the same two ids as FragmentMapViewBinding, but wraps the
 * include in a different binding type. inflate passes the new tree to bind, which looks up
 * layout_location and then map_container, and throws with the first missing id or builds the
 * binding.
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

public final class FragmentMapViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding of type LayoutEventLocationDetailsBinding, built from the view found under
   * layout_location.
   */
  @NonNull
  public final LayoutEventLocationDetailsBinding layoutLocation;

  @NonNull
  public final LinearLayout mapContainer;

  private FragmentMapViewEventBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEventLocationDetailsBinding layoutLocation,
      @NonNull LinearLayout mapContainer) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewEventBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before each search, a break leaves it naming the missing view. If
    // layout_location is absent, map_container is never checked.
    missingId: {
      id = R.id.layout_location;
      View layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }
      // The included view is wrapped immediately, before map_container is looked up.
      LayoutEventLocationDetailsBinding binding_layoutLocation = LayoutEventLocationDetailsBinding.bind(layoutLocation);

      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentMapViewEventBinding((LinearLayout) rootView, binding_layoutLocation, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
