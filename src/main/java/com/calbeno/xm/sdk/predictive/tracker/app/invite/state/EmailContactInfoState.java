/*
 * Offers an email-only choice screen. Button 0 moves to CONTACT_INFO_EMAIL and logs an email
 * CONTACT_TYPE_SELECTED event, button 1 declines and closes through finishInviteStep, and other
 * ids do nothing. Back and close keep the inherited decline-and-close behaviour, and the view is
 * an EmailOnlyInviteView created on first request.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.EmailOnlyInviteView;

/**
 * The state associated with what contact info form the user should use.
 * Specialized for email only.
 */
public class EmailContactInfoState extends ContactInfoTypeState
{
    /**
     * Constructor.
     * @param w The state machine.
     */
    public EmailContactInfoState(InviteStateHost w)
    {
        super(w);
    }

    /// <inheritdoc />
    @Override
    public void handleButton(AbstractInviteActivityDelegate delegate, int id)
    {
        switch (id)
        {
            case 0:
                this.stateMachine.navigateTo(getEmailInfoStateType());

                BaseEvent eventSelected = new Event(Event.EventType.CONTACT_TYPE_SELECTED).addProperty("fs_mode", "email");
                EventLogger.logEvent(eventSelected);
                break;
            case 1:
                finishInviteStep();
                break;
        }
    }

    /// <inheritdoc />
    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
    {
        // Built once and reused, so later calls return the same EmailOnlyInviteView even when
        // given a different delegate.
        if (view == null)
        {
            this.view = new EmailOnlyInviteView(delegate);
        }

        return view;
    }
}
