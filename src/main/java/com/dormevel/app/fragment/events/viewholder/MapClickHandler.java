/*
 * Forwards a tap anywhere on the event map to the holder's communicator, passing the saved-event
 * bundle; taps are dropped when there is no communicator.
 */
package com.dormevel.app.fragment.events.viewholder;

import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapClickHandler implements GoogleMap.OnMapClickListener {
    private final MapReadyHandler readyHandler;

    @Override
    public void onMapClick(LatLng latLng) {
        EventsDetailFragment.IntrEventCommunicator eventCommunicator = readyHandler.viewHolder.communicator;
        if (eventCommunicator != null) {
            eventCommunicator.onMapViewClicked(readyHandler.bundle);
        }
    }

    MapClickHandler(MapReadyHandler readyHandler) {
        this.readyHandler = readyHandler;
    }
}
