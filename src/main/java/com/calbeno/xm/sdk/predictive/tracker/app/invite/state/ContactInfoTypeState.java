package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInviteView;

/**
 * The state associated with what contact info form the user should use.
 */
public class ContactInfoTypeState extends BaseInviteState
{
    /**
     * Constructor.
     * @param w The state machine.
     */
    public ContactInfoTypeState(InviteStateHost w)
    {
        super(w);
    }

    /// <inheritdoc />
    @Override
    public void handleButton(AbstractInviteActivityDelegate delegate, int id)
    {
        // Button 0 picks text and button 1 picks email; other ids are ignored. Each event is
        // logged after navigation.
        switch (id)
        {
            case 0:
                this.stateMachine.navigateTo(getTextInfoStateType());

                BaseEvent eventSelected = new Event(Event.EventType.CONTACT_TYPE_SELECTED).addProperty("fs_mode", "text");
                EventLogger.logEvent(eventSelected);
                break;
            case 1:
                this.stateMachine.navigateTo(getEmailInfoStateType());

                eventSelected = new Event(Event.EventType.CONTACT_TYPE_SELECTED).addProperty("fs_mode", "email");
                EventLogger.logEvent(eventSelected);
                break;
        }
    }

    /**
     * Get the correct state for when the user chooses the EMAIL response.
     * @return The next state.
     */
    public InviteState getEmailInfoStateType()
    {
        // Overridable so subclasses can route the email choice elsewhere. EmailContactInfoState
        // uses this too.
        return InviteState.CONTACT_INFO_EMAIL;
    }

    /**
     * Get the correct state for when the user chooses the TEXT response.
     * @return The next state.
     */
    public InviteState getTextInfoStateType()
    {
        return InviteState.CONTACT_INFO_TEXT;
    }

    /// <inheritdoc />
    @Override
    public void onBackPressed(AbstractInviteActivityDelegate delegate)
    {
        // Back behaves exactly like close: the invite is declined and closed.
        this.onButtonXPressed(delegate);
    }

    /// <inheritdoc />
    @Override
    public void onButtonXPressed(AbstractInviteActivityDelegate delegate)
    {
        // Same decline-then-close order as finishInviteStep.
        stateMachine.declineInvite();
        stateMachine.closeInvite();
    }

    /// <inheritdoc />
    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
    {
        // Created on first request and reused.
        if (view == null)
        {
            this.view = new ContactInviteView(delegate);
        }

        return view;
    }
}
