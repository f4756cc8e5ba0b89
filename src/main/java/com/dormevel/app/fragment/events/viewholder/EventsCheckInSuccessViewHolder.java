/*
 * Shows the detail card for an event the user has checked in to: it fills the same sections as the
 * other event cards, then adds a message naming the event's start date.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.DateAndTimeUtility;

import customview.BaseTextView;

public class EventsCheckInSuccessViewHolder extends EventsBaseViewHolder {

    private BaseTextView checkInText;

    public EventsCheckInSuccessViewHolder(View itemView, FragmentManager fragmentManager, EventsDetailFragment.IntrEventCommunicator intrEventCommunicator) {
        super(itemView, intrEventCommunicator, fragmentManager);
        communicator = intrEventCommunicator;
        initViews(itemView);
    }

    /**
     * Without a formatted start date, the message is the sentence alone, with no " on " suffix.
     */
    private void showCheckInMessage(ApiEvent.Response.Event event) {
        String dateText = DateAndTimeUtility.getDateText(event.getEventStartDate(), "EEEE, MMMM d");
        String details_checked_in = "You successfully checked in to this event";
        String eventDetailCheckedInText = details_checked_in + " on " + dateText;
        if (!TextUtils.isEmpty(dateText)) {
            checkInText.setText(eventDetailCheckedInText);
        } else {
            checkInText.setText(details_checked_in);
        }
    }

    @Override
    public void bindData(Object data) {
        ApiEvent.Response.Event eventList = (ApiEvent.Response.Event) data;
        populateImage(eventList);
        populateEventsTitle(eventList);
        populateLocation(eventList);
        populateEventsSaveSection(eventList);
        populateDescription(eventList);
        showCheckInMessage(eventList);
    }

    /**
     * Runs after super, so the base views and map fragment are already set up.
     */
    private void initViews(View itemView) {
        checkInText = itemView.findViewById(R.id.card_expiry_text_input_layout);
    }
}
