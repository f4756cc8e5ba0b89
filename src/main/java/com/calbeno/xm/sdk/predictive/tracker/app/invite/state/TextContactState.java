/*
 * Phone-number (text) version of the contact form. Its view class comes from the campaign
 * configuration and is built reflectively through a (delegate, configuration) constructor. It
 * falls back to a plain ContactInfoTextView when there is no configuration or construction fails,
 * and the view is then cached. The two field-level validation results set phone-number messages
 * and log INVALID_CONTACT_ENTERED with fs_mode "text".
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import java.lang.reflect.Constructor;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;

/**
 * Text contact implementation
 */

public class TextContactState extends ContactInviteState
{
    protected InviteStateHost stateMachine;

    /**
     * Constructor.
     * @param w The state machine.
     */
    public TextContactState(InviteStateHost w)
    {
        super(w);
        // Set to the same host passed to the superclass, so this field and the inherited one refer
        // to one object.
        stateMachine = w;
    }

    private AbstractInviteBaseView createContactInfoView(AbstractInviteActivityDelegate delegate)
    {
        try
        {
            MeasureConfigurationInternal campaignConfig = stateMachine.getMeasureConfiguration();
            if (campaignConfig != null)
            {
                // Instantiate the configured view class reflectively.
                Class<?> clazz = campaignConfig.getContactInfoTextViewClass();
                // The configured class must declare a public constructor taking exactly these two
                // types, and must be ContactInfoTextView or a subclass for the cast below to
                // succeed.
                Constructor<?> cons = clazz.getConstructor(AbstractInviteActivityDelegate.class, MeasureConfigurationInternal.class);
                return (ContactInfoTextView)cons.newInstance(delegate, campaignConfig);
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a null class, a missing constructor, an exception inside the
            // constructor or a failed cast, is logged and falls through to the default view.
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Caught an exception while initialising invite content view: ", e);
        }

        // Reached when the campaign configuration is null or reflection failed; the default view
        // gets no configuration.
        return new ContactInfoTextView(delegate, null);
    }

    /// <inheritdoc />
    @Override
    public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
    {
        if (view == null)
        {
            // Built once per state; later calls return the cached view without touching reflection
            // again.
            view = createContactInfoView(delegate);
        }

        return view;
    }

    /// <inheritdoc />
    @Override
    public void onInvalidContact(AbstractInviteActivityDelegate delegate)
    {
        // Get the view and set the error.
        AbstractContactDetailsBaseView phoneNumberView = (AbstractContactDetailsBaseView)getView(delegate);
        // Used for INVALID_ARGUMENT_SUPPLIED and replaces any earlier message on the field.
        phoneNumberView.setError(stringsProvider.getInvalidPhoneNumberFormatMessage());

        BaseEvent event = new Event(Event.EventType.INVALID_CONTACT_ENTERED).addProperty("fs_reason", "Invalid format");
        event.addProperty("fs_mode", "text");
        EventLogger.logEvent(event);
    }

    /// <inheritdoc />
    @Override
    public void onEmptyContact(AbstractInviteActivityDelegate delegate)
    {
        // Get the view and set the error.
        AbstractContactDetailsBaseView phoneNumberView = (AbstractContactDetailsBaseView)getView(delegate);
        // Used for REQUIRED_FIELD, when the service reports an empty phone number.
        phoneNumberView.setError(stringsProvider.getEmptyPhoneNumberMessage());

        BaseEvent event = new Event(Event.EventType.INVALID_CONTACT_ENTERED).addProperty("fs_reason", "Empty field");
        event.addProperty("fs_mode", "text");
        EventLogger.logEvent(event);
    }
}
