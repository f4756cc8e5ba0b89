/*
 * Binds the layout_events_map_section_new layout. inflate builds the views, and bind looks up the
 * map container, the website link container and two text views, then stores them in final public
 * fields. Unlike LayoutEventsMapSectionBinding, the address and name text views are direct fields
 * here instead of a nested binding. Lookups run in a fixed order, and the first absent view aborts
 * binding with a NullPointerException that names its resource.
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

import customview.BaseTextView;

public final class LayoutEventsMapSectionNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dealsMapContainer;

  @NonNull
  public final LinearLayout mapWebsiteLinkContainer;

  @NonNull
  public final BaseTextView txtAddress;

  @NonNull
  public final BaseTextView txtRestaurantName;

  private LayoutEventsMapSectionNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dealsMapContainer, @NonNull LinearLayout mapWebsiteLinkContainer,
      @NonNull BaseTextView txtAddress, @NonNull BaseTextView txtRestaurantName) {
    this.rootView = rootView;
    this.dealsMapContainer = dealsMapContainer;
    this.mapWebsiteLinkContainer = mapWebsiteLinkContainer;
    this.txtAddress = txtAddress;
    this.txtRestaurantName = txtRestaurantName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventsMapSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate: there is no parent, so the root takes no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventsMapSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own root. Adding happens
    // afterwards only when asked, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_events_map_section_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventsMapSectionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id at the view that was missing. If
    // several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.deals_map_container;
      LinearLayout dealsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealsMapContainer == null) {
        break missingId;
      }

      id = R.id.map_website_link_container;
      LinearLayout mapWebsiteLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapWebsiteLinkContainer == null) {
        break missingId;
      }

      id = R.id.txt_address;
      BaseTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_restaurant_name;
      BaseTextView txtRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (txtRestaurantName == null) {
        break missingId;
      }

      return new LayoutEventsMapSectionNewBinding((FrameLayout) rootView, dealsMapContainer,
          mapWebsiteLinkContainer, txtAddress, txtRestaurantName);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
