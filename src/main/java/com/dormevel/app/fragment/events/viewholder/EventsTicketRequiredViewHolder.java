/*
 * Binds an event that requires a ticket into a list item: `bindData` fills image, title, location,
 * save section, description, the attend listener and finally the cost text. A tap on attend
 * records analytics, then shows a login dialog only when a guest opens a members-only event.
 * Otherwise it opens the event's URL in a custom tab. Both the click and the cost use values read
 * from the event at bind time.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

import customview.BaseTextView;

public class EventsTicketRequiredViewHolder extends EventsBaseViewHolder {

    private final Context context3;
    private BaseTextView attendButton;
    private BaseTextView costView;

    public EventsTicketRequiredViewHolder(View itemView, FragmentManager fragmentManager, EventsDetailFragment.IntrEventCommunicator communicator) {
        super(itemView, communicator, fragmentManager);
        this.context3 = itemView.getContext();
        // Stores the communicator in the inherited field as well as passing it to the base
        // constructor.
        this.communicator = communicator;
        bindViews(itemView);
    }


    private void setAttendClickListener(ApiEvent.Response.Event event) {
        // The URL is captured at bind time, so a later tap opens the URL of the event that was
        // last bound.
        String eventUrl = event.getEventUrl();
        attendButton.setOnClickListener(view -> {
            onAttendClicked(event,eventUrl ,view);
        });
    }

    private void bindViews(View view) {
        attendButton = view.findViewById(R.id.bt_view_animator);
        // The label is fixed once here and is not changed per event.
        attendButton.setText(R.string.btn_attend_this_event);
        costView = view.findViewById(R.id.mycoupon_layout);
    }

    /**
     * The attend record with false is always sent, so the custom-tab path records both false and
     * true. A guest on a public event still reaches the custom tab.
     */
    private void onAttendClicked(ApiEvent.Response.Event event, String eventUrl, View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-ATTEND-" + event.getFederatedId());

        AdobeAnalyticsUtils.trackEventAttendAction(event, false);

        if (AppStateManager.getInstance(context3).isGuestUser() && event.isMemberOnlyEvent()) {
            showGuestLoginDialog(event,false,false);
        } else {
            AdobeAnalyticsUtils.trackEventAttendAction(event, true);
            // The holder's context must be a `UniversalRootActivity`; any other context throws
            // `ClassCastException` here.
            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) context3)
                    .openCustomTab(eventUrl,31,false);
        }
    }

    private void bindCost(ApiEvent.Response.Event event) {
        // A null cost clears whatever text costView already shows.
        if (event.getCost() != null) {
            costView.setText(event.getCost());
        } else {
            costView.setText("");
        }
    }

    @Override
    public void bindData(Object data) {
        ApiEvent.Response.Event event = (ApiEvent.Response.Event) data;

        populateImage(event);
        populateEventsTitle(event);
        populateLocation(event);
        populateEventsSaveSection(event);
        populateDescription(event);
        setAttendClickListener(event);
        // Cost is bound on every call, so a recycled view never keeps an earlier event's price.
        bindCost(event);
    }

    @Override
    protected void populateEventsSaveSection(ApiEvent.Response.Event event) {
        super.populateEventsSaveSection(event);

        // Only the action text is overridden here; the status text and toggle keep whatever the
        // base version set.
        String actionTextWithRsvpDirections = event.isSaved() ? context3.getString(R.string.sharing_membership) : context3.getString(R.string.register_to_subcribe);
        actionText.setText(actionTextWithRsvpDirections);

    }
}
