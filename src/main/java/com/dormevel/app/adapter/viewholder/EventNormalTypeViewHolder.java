/*
 * Binds one row of the saved events list: the title and a date line built from the event's start
 * and end times. On tap it turns the model into an API event, converting realm-stored models
 * first, reports a click action with the event's federated id, and passes the tap to the owning
 * SavedEventsActivity only when listType is 1. The header overload is empty, so this holder serves
 * only event rows.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.myaarp.SavedEventsActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.events.EventRealm;
import com.dormevel.app.model.events.EventsBaseModel;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.DateAndTimeUtility;

import org.apache.commons.lang3.StringUtils;

public class EventNormalTypeViewHolder extends EventsListBaseViewHolder {

    private final TextView titleView;
    private final TextView dateView;
    private final View rootView;
    private final int listType;
    private final SavedEventsActivity activity;

    public EventNormalTypeViewHolder(View itemView, int listType, SavedEventsActivity activity) {
        super(itemView);
        this.rootView = itemView;
        this.titleView = itemView.findViewById(R.id.txt_auction_title);
        this.dateView = itemView.findViewById(R.id.txt_current_bid);

        this.listType = listType;
        this.activity = activity;
    }

    /**
     * Formats the start date with "EEEE MMM. d" and, only when the event time text is non-empty,
     * appends the "at" string and that time; with an empty time the line holds just the date.
     */
    private void bindDate(EventsBaseModel model){

        final long startTimeMilliSecond = model.getEventStartDate();
        String eventTime = DateAndTimeUtility.getEventTime(model.getEventStartDate(), model.getEventEndDate());
        StringBuilder displayDate = new StringBuilder(DateAndTimeUtility.getDateText(startTimeMilliSecond, "EEEE MMM. d"));
        if (StringUtils.isNotEmpty(eventTime)) {
            displayDate.append(activity.getString(R.string.at));
            displayDate.append(eventTime);
        }
        dateView.setText(displayDate.toString());
    }

    /**
     * Any model that is not already an ApiEvent.Response.Event is cast to EventRealm, so other
     * EventsBaseModel subtypes throw ClassCastException on click.
     */
    private void onItemClick(View view, EventsBaseModel model){
        ApiEvent.Response.Event eventItem;
        if (model instanceof ApiEvent.Response.Event) {
            eventItem = (ApiEvent.Response.Event) model;
        } else {
            eventItem = EventRealm.constructEventFromRealm((EventRealm) model);
        }
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-MY_EVENTS-" + eventItem.getFederatedId());
        // For other list types the tap is only reported to analytics.
        if (listType == 1) {
            activity.handleListClickEvent(view, eventItem);
        }
    }

    @Override
    public void bindData(EventsBaseModel model) {
        titleView.setText(model.getEventTitle());
        bindDate(model);
        rootView.setOnClickListener(v-> onRootClick(model, v));
    }

    private void onRootClick(EventsBaseModel model, View v) {
        onItemClick(v, model);
    }

    @Override
    public void bindData(String title) {

    }
}
