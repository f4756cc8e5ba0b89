/*
 * Binds the fragment_geofences_test layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID in a fixed order and then
 * calls the private constructor. A caller gets either a binding with every field set or a
 * NullPointerException naming the first ID that could not be found. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentGeofencesTestBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers can use
   * it as a fragment's view without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView geoFenceLocation;

  @NonNull
  public final RecyclerView geofenceList;

  @NonNull
  public final BaseTextView geofenceLogClear;

  @NonNull
  public final BaseTextView geofenceLogRefresh;

  @NonNull
  public final BaseTextView geofenceLogs;

  @NonNull
  public final BaseTextView loadCurrentGeo;

  @NonNull
  public final BaseTextView loadGeo;

  @NonNull
  public final ScrollView scrollviewLogs;

  @NonNull
  public final BaseTextView updatedTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentGeofencesTestBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView geoFenceLocation, @NonNull RecyclerView geofenceList,
      @NonNull BaseTextView geofenceLogClear, @NonNull BaseTextView geofenceLogRefresh,
      @NonNull BaseTextView geofenceLogs, @NonNull BaseTextView loadCurrentGeo,
      @NonNull BaseTextView loadGeo, @NonNull ScrollView scrollviewLogs,
      @NonNull BaseTextView updatedTime) {
    this.rootView = rootView;
    this.geoFenceLocation = geoFenceLocation;
    this.geofenceList = geofenceList;
    this.geofenceLogClear = geofenceLogClear;
    this.geofenceLogRefresh = geofenceLogRefresh;
    this.geofenceLogs = geofenceLogs;
    this.loadCurrentGeo = loadCurrentGeo;
    this.loadGeo = loadGeo;
    this.scrollviewLogs = scrollviewLogs;
    this.updatedTime = updatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencesTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters generated from a container, and its
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With true it would return the parent rather
    // than the layout root, and bind needs the root. Passing parent still lets the root get layout
    // parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_geofences_test, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencesTestBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    // Each step sets id before it searches, so when a lookup returns null the break leaves id
    // holding that view's ID. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.geo_fence_location;
      // findChildViewById searches below the root, not the root itself. It returns null instead of
      // throwing when the ID is absent.
      BaseTextView geoFenceLocation = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceLocation == null) {
        break missingId;
      }

      id = R.id.geofence_list;
      RecyclerView geofenceList = ViewBindings.findChildViewById(rootView, id);
      if (geofenceList == null) {
        break missingId;
      }

      id = R.id.geofence_log_clear;
      BaseTextView geofenceLogClear = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLogClear == null) {
        break missingId;
      }

      id = R.id.geofence_log_refresh;
      BaseTextView geofenceLogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLogRefresh == null) {
        break missingId;
      }

      id = R.id.geofence_logs;
      BaseTextView geofenceLogs = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLogs == null) {
        break missingId;
      }

      id = R.id.load_current_geo;
      BaseTextView loadCurrentGeo = ViewBindings.findChildViewById(rootView, id);
      if (loadCurrentGeo == null) {
        break missingId;
      }

      id = R.id.load_geo;
      BaseTextView loadGeo = ViewBindings.findChildViewById(rootView, id);
      if (loadGeo == null) {
        break missingId;
      }

      id = R.id.scrollview_logs;
      ScrollView scrollviewLogs = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLogs == null) {
        break missingId;
      }

      id = R.id.updated_time;
      BaseTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new FragmentGeofencesTestBinding((LinearLayout) rootView, geoFenceLocation,
          geofenceList, geofenceLogClear, geofenceLogRefresh, geofenceLogs, loadCurrentGeo, loadGeo,
          scrollviewLogs, updatedTime);
    }
    // getResourceName turns the numeric ID into a readable name. For example, if load_geo is the
    // first view absent, the name has the form package:id/load_geo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
