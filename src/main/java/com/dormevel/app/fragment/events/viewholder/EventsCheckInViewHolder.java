/*
 * Shows one event's details with a check-in button. The constructor finds the button and makes it
 * visible. bindData casts the item to an event, fills the common sections through the base class,
 * and then sets the button's opacity and click handler from canCheckIn. A click passes the bound
 * event to the communicator.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.Logger;

import customview.BaseTextView;

public class EventsCheckInViewHolder extends EventsBaseViewHolder {

    private BaseTextView checkInButton;

    public EventsCheckInViewHolder(View view
            , FragmentManager fm, EventsDetailFragment.IntrEventCommunicator eventCommunicator){
        super(view, eventCommunicator, fm);
        communicator = eventCommunicator;
        initCheckInView(view);
    }

    private void bindCheckInClick(ApiEvent.Response.Event eventDetail) {
        // Each bind replaces the listener, so the event it captures is always the one bound last.
        checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d("CHECKIN", "Checkin button clicked!");
                communicator.onCheckInToThisEventClicked(eventDetail);
            }
        });
    }

    private void initCheckInView(View view) {
        // The button is looked up under the chronometer id; a layout without that id makes
        // setVisibility throw a NullPointerException.
        checkInButton = view.findViewById(R.id.chronometer);
        checkInButton.setVisibility(View.VISIBLE);
    }

    private void bindCheckInState(ApiEvent.Response.Event eventDetail) {
        // Only an event that can be checked in gets a click listener. Otherwise the button is
        // drawn at half opacity and any earlier listener is cleared.
        if (eventDetail.canCheckIn()) {
            checkInButton.setAlpha(1f);
            bindCheckInClick(eventDetail);
        } else {
            checkInButton.setOnClickListener(null);
            checkInButton.setAlpha(0.5f);
        }
    }

    @Override
    public void bindData(Object eventTypeItem) {
        // Any item that is not an ApiEvent.Response.Event throws ClassCastException here.
        ApiEvent.Response.Event eventDetail = (ApiEvent.Response.Event) eventTypeItem;
        populateImage(eventDetail);
        populateEventsTitle(eventDetail);
        populateLocation(eventDetail);
        populateEventsSaveSection(eventDetail);
        populateDescription(eventDetail);
        // This runs on every bind, so a recycled holder never keeps an earlier event's opacity or
        // listener.
        bindCheckInState(eventDetail);
    }
}
