/*
 * Prepares the map for a special-interest event in the same order as MapReadyCallback: optional
 * night styling from the 'darkenColors' preference, marker placement through ViewUtility, then a
 * click listener. It differs in the marker drawable it uses. Its click listener is an anonymous
 * class that reads holder and bundle straight from this object.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.os.Bundle;

import com.dormevel.app.R;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

class SpecialInterestMapReadyCallback implements OnMapReadyCallback {

    final EventsBaseViewHolder holder;
    final ApiEvent.Response.Event event;
    /**
     * Handed unchanged to the communicator whenever the map is tapped.
     */
    final Bundle bundle;

    SpecialInterestMapReadyCallback(final EventsBaseViewHolder holder,
                                    final ApiEvent.Response.Event event,
                                    final Bundle bundle) {
        this.holder = holder;
        this.event = event;
        this.bundle = bundle;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        boolean darkenColors = SharedPreferencesUtility.getBoolean(holder.context, "darkenColors");
        if (darkenColors) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(holder.context, R.raw.mapstyle_night));
        }
        // The special-interest circle drawable replaces the generic location marker used for
        // ordinary events.
        ViewUtility.prepareEventMapView(event, holder.mapFragment, googleMap, R.drawable.special_interest_special_interest_circle_dark);
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The communicator is looked up when the tap happens, not when the map became
                // ready, so a later change on the holder is picked up; a null one drops the tap.
                EventsDetailFragment.IntrEventCommunicator communicator = holder.communicator;
                if (communicator != null) {
                    communicator.onMapViewClicked(bundle);
                }

            }
        });

    }
}
