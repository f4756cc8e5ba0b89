/*
 * Detail card for events that need no reservation; bindData fills only the five base sections, in
 * the same order as the check-in card but without its message.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

public class EventsNoReservationRequiredViewHolder extends EventsBaseViewHolder {


    @Override
    public void bindData(Object data) {
        ApiEvent.Response.Event eventList = (ApiEvent.Response.Event) data;

        populateImage(eventList);
        populateEventsTitle(eventList);
        populateLocation(eventList);
        populateEventsSaveSection(eventList);
        populateDescription(eventList);
    }

    public EventsNoReservationRequiredViewHolder(View itemView, FragmentManager fragmentManager, EventsDetailFragment.IntrEventCommunicator intrEventCommunicator) {
        super(itemView, intrEventCommunicator, fragmentManager);
    }
}
