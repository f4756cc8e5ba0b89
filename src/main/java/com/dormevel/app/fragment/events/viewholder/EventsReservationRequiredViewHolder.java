/*
 * Binds an event that requires a reservation into a list item and wires its attend button.
 * `bindData` casts the item to an event and fills the image, title, location, save section and
 * description, then sets the click listener last. A tap always records a click, then shows a login
 * dialog to guest users or passes the event to the communicator. The overridden save section
 * chooses its action and status texts from the event's saved flag.
 */
package com.dormevel.app.fragment.events.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

import customview.BaseTextView;

public class EventsReservationRequiredViewHolder extends EventsBaseViewHolder {

    private final Context context2;
    private BaseTextView attendButton;

    public EventsReservationRequiredViewHolder(View itemView, FragmentManager fragmentManager, EventsDetailFragment.IntrEventCommunicator communicator) {
        super(itemView, communicator, fragmentManager);
        this.context2 = itemView.getContext();
        // Also stores the communicator in the inherited field; `onAttendClicked` reads this field
        // and skips forwarding when it is null.
        this.communicator = communicator;
        bindViews(itemView);
    }

    private void bindViews(View view) {
       // The attend button is looked up once per holder and made visible, so every bound event
       // shows it.
       attendButton = view.findViewById(R.id.pbHeaderProgress);
       attendButton.setVisibility(View.VISIBLE);
       view.findViewById(R.id.dragUp);

    }

    /**
     * A non-guest user who is not an active member is tracked twice: first with false here, then
     * with true just before forwarding. A guest gets only the false record and the dialog, and
     * never reaches the communicator.
     */
    private void onAttendClicked(ApiEvent.Response.Event event, View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-ATTEND-" + event.getFederatedId());

        if (!UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())) {
            AdobeAnalyticsUtils.trackEventAttendAction(event, false);
        }

        if (AppStateManager.getInstance(context2).isGuestUser()) {
            showGuestLoginDialog(event, false,true);
        } else {
            if (communicator != null) {
                AdobeAnalyticsUtils.trackEventAttendAction(event, true);
                communicator.onAttendThisEventClicked(event);
            }
        }
    }

    @Override
    public void bindData(Object data) {
        // The caller must pass an `ApiEvent.Response.Event`; any other type throws
        // `ClassCastException`.
        ApiEvent.Response.Event event = (ApiEvent.Response.Event) data;

        populateImage(event);
        populateEventsTitle(event);
        populateLocation(event);
        populateEventsSaveSection(event);
        populateDescription(event);
        // Each bind replaces the previous listener, so a recycled holder always acts on the event
        // it shows now.
        setAttendClickListener(event);

    }

    @Override
    protected void populateEventsSaveSection(ApiEvent.Response.Event event) {
        // The base version runs first, so the texts and icon below are the last values written to
        // these views in this method.
        super.populateEventsSaveSection(event);

        String actionTextWithRsvpDirections = event.isSaved() ? context2.getString(R.string.sharing_membership) : context2.getString(R.string.register_to_save);
        actionText.setText(actionTextWithRsvpDirections);

        String rsvpStatusText = event.isSaved() ? context2.getString(R.string.times_are_displayed_in_your_local_timezone) : context2.getString(R.string.sweepstakes);
        saveStatusText.setText(rsvpStatusText);
        saveToggle.setImageResource(R.drawable.design_ic_visibility);
        // The same drawable is passed for every state, so the toggle image does not change with
        // state.
        saveToggle.setDarkenFeatureEnabled(true,R.drawable.design_ic_visibility, R.drawable.design_ic_visibility);
    }

    private void setAttendClickListener(ApiEvent.Response.Event event) {
        attendButton.setOnClickListener(view -> {
            onAttendClicked(event,view);
        });
    }

    @Override
    protected void populateEventsTitle(ApiEvent.Response.Event event) {
        super.populateEventsTitle(event);
    }
}
