/*
 * Gives typed access to the fragment_deals_place_list layout, whose root must be a RelativeLayout
 * holding a RecyclerView and two LinearLayouts. bind resolves all three by id, and the inflate
 * overloads go through it, so any instance returned has every field non-null.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class FragmentDealsPlaceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dealsPlaceList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout mapContainer;

  private FragmentDealsPlaceListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dealsPlaceList, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout mapContainer) {
    this.rootView = rootView;
    this.dealsPlaceList = dealsPlaceList;
    this.listLayout = listLayout;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsPlaceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is deals_place_list, list_layout, map_container. For example, if only
    // map_container is absent, both earlier views are found and discarded before the exception
    // names map_container.
    missingId: {
      id = R.id.deals_place_list;
      RecyclerView dealsPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (dealsPlaceList == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups pass.
      return new FragmentDealsPlaceListBinding((RelativeLayout) rootView, dealsPlaceList, listLayout,
          mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDealsPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. attachToParent instead triggers addView, which needs a non-null
    // parent and runs before bind can throw.
    View root = inflater.inflate(R.layout.fragment_deals_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
