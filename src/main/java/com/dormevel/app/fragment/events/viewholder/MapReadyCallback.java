/*
 * Configures an event's map once the map has loaded. It applies a night style when the stored
 * preference asks for it, then lets ViewUtility place the event with the standard location marker.
 * Last, it installs a MapClickCallback that reads this object's holder and bundle whenever the map
 * is tapped.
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

class MapReadyCallback implements OnMapReadyCallback {

    final EventsBaseViewHolder holder;
    final ApiEvent.Response.Event event;
    /**
     * Forwarded unchanged to the communicator on each map tap.
     */
    final Bundle bundle;

    MapReadyCallback(final EventsBaseViewHolder holder,
                     final ApiEvent.Response.Event event,
                     final Bundle bundle) {
        this.holder = holder;
        this.event = event;
        this.bundle = bundle;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The night style is applied only when the 'darkenColors' preference is true; otherwise
        // the map keeps its default look.
        boolean darkenColors = SharedPreferencesUtility.getBoolean(holder.context, "darkenColors");
        if (darkenColors) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(holder.context, R.raw.mapstyle_night));
        }
        ViewUtility.prepareEventMapView(event, holder.mapFragment, googleMap, R.drawable.location_marker);
        // Passing this gives the listener access to holder and bundle at tap time, so both fields
        // must stay set for the map's lifetime.
        googleMap.setOnMapClickListener(new MapClickCallback(this));
    }
}
