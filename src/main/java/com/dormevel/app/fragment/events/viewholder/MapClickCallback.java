/*
 * Forwards a tap anywhere on an event's map to the holder's communicator. It passes along the
 * bundle stored on the MapReadyCallback that created this listener.
 */
package com.dormevel.app.fragment.events.viewholder;

import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapClickCallback implements GoogleMap.OnMapClickListener {

    final MapReadyCallback mapReadyCallback;

    MapClickCallback(final MapReadyCallback mapReadyCallback) {
        this.mapReadyCallback = mapReadyCallback;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The communicator is read from the holder at tap time, so a value assigned after the map
        // loaded is still used.
        EventsDetailFragment.IntrEventCommunicator communicator = mapReadyCallback.holder.communicator;
        // With no communicator set, the tap is silently ignored.
        if (communicator != null) {
            communicator.onMapViewClicked(mapReadyCallback.bundle);
        }
    }
}
