/*
 * Styles the event map once it is ready and attaches the tap handler. It holds the view holder,
 * event and bundle so MapClickHandler can reach the communicator and pass the bundle along.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.os.Bundle;

import com.dormevel.app.R;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

class MapReadyHandler implements OnMapReadyCallback {
    final EventsBaseViewHolder viewHolder;
    final ApiEvent.Response.Event event;
    final Bundle bundle;

    @Override
    public void onMapReady(GoogleMap googleMap) {

        boolean isDarkMode = SharedPreferencesUtility.getBoolean(viewHolder.context, "darkenColors");
        // Only dark mode applies a custom style; otherwise the default map style stays.
        if (isDarkMode) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(viewHolder.context, R.raw.mapstyle_night));
        }

        // Map placement for the event is handled by ViewUtility, with the online-event drawable
        // passed as its icon.
        ViewUtility.prepareEventMapView(event, viewHolder.mapFragment, googleMap, R.drawable.ic_online_event);

        // MapClickHandler receives this handler, which gives it the holder and bundle.
        googleMap.setOnMapClickListener(new MapClickHandler(this));
    }

    MapReadyHandler(EventsBaseViewHolder viewHolder, ApiEvent.Response.Event event, Bundle bundle) {
        this.viewHolder = viewHolder;
        this.event = event;
        this.bundle = bundle;
    }
}
