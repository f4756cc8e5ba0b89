/*
 * Email version of the contact form. It supplies a ContactEmailView, created on first request and
 * reused, and turns the two field-level validation results into email-specific messages from the
 * strings provider. Each error also logs an INVALID_CONTACT_ENTERED event with fs_mode "email" and
 * a reason of "Invalid format" or "Empty field".
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactEmailView;

/**
 * Email contact implementation
 */
public class EmailContactState extends ContactInviteState
{
    /**
     * Constructor.
     * @param w The state machine.
     */
    public EmailContactState(InviteStateHost w)
    {
        super(w);
    }

    /// <inheritdoc />
    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
    {
        // Created lazily, so the view is tied to the delegate of the first call.
        if (view == null)
        {
            this.view = new ContactEmailView(delegate);
        }

        // Return view for this state.
        return view;
    }

    /// <inheritdoc />
    @Override
    public void onInvalidContact(AbstractInviteActivityDelegate delegate)
    {
        // Get the view and set the error.
        AbstractContactDetailsBaseView emailView = (AbstractContactDetailsBaseView)getView(delegate);
        // Replaces any error shown earlier; startSubmission clears it again on the next attempt.
        emailView.setError(stringsProvider.getInvalidEmailFormatMessage());

        BaseEvent event = new Event(Event.EventType.INVALID_CONTACT_ENTERED).addProperty("fs_reason", "Invalid format");
        event.addProperty("fs_mode", "email");
        EventLogger.logEvent(event);
    }

    /// <inheritdoc />
    @Override
    public void onEmptyContact(AbstractInviteActivityDelegate delegate)
    {
        // Get the view and set the error.
        AbstractContactDetailsBaseView emailView = (AbstractContactDetailsBaseView)getView(delegate);
        // Used for the REQUIRED_FIELD result, when the service reports that nothing was entered.
        emailView.setError(stringsProvider.getEmptyEmailMessage());

        BaseEvent event = new Event(Event.EventType.INVALID_CONTACT_ENTERED).addProperty("fs_reason", "Empty field");
        event.addProperty("fs_mode", "email");
        EventLogger.logEvent(event);
    }
}
