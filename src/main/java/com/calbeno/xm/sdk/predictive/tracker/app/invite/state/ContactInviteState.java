/*
 * Drives the submit step of the contact-details forms, leaving the concrete view and the two
 * field-error messages to subclasses. Pressing button 0 clears the error, shows progress and
 * checks for an active network. With one, ResolvabilityCheckTask runs on a new thread and
 * UiResultDispatcher brings its answer back to the UI thread, which either sends the details
 * through ExitSurveyServiceClient or takes the network-failure path. The returned ValidationResult
 * decides the outcome: VALID accepts the invitation and shows THANK_YOU, field problems go to
 * onInvalidContact or onEmptyContact, other client results show their code, and server errors or
 * failures re-enable the form. Back returns to one of two intro states.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import android.content.Context;
import android.net.ConnectivityManager;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractContactDetailsBaseView;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;

/**
 * Handles processing the display of the mobile contact form.
 */
public abstract class ContactInviteState extends BaseInviteState
{
    /// <inheritdoc />
    @Override
    public void handleButton(AbstractInviteActivityDelegate delegate, int id)
    {
        switch (id)
        {
            // Submit; the view's in-progress flag keeps a second tap from starting a parallel
            // submission while one is pending.
            case 0:
                // Only begin contact submission process if one is not in progress.
                if (!((AbstractContactDetailsBaseView)getView(delegate)).getIsFormSubmittingInProgress())
                {
                    startSubmission(delegate);
                }
                break;
            case 1:
                // Decline; finishInviteStep declines and then closes the invite, the same as the
                // close button.
                finishInviteStep();
                break;
        }
    }

    /// <summary>
    /// Get the intro state to go back to.
    /// </summary>
    public InviteState getIntroStateType()
    {
        return InviteState.CONTACT_INTRO;
    }

    /// <summary>
    /// Get the email-only state to go back to.
    /// </summary>
    public InviteState getEmailOnlyIntroStateType()
    {
        return InviteState.CONTACT_EMAIL_ONLY_INTRO;
    }

    /// <inheritdoc />
    @Override
    public void onBackPressed(AbstractInviteActivityDelegate delegate)
    {
        MeasureConfigurationInternal campaignConfiguration = stateMachine.getMeasureConfiguration();
        // A null campaign configuration counts as not email-only, so back goes to CONTACT_INTRO;
        // only an email-only campaign returns to CONTACT_EMAIL_ONLY_INTRO.
        if ((campaignConfiguration != null) && campaignConfiguration.isEmailOnly())
        {
            stateMachine.navigateTo(getEmailOnlyIntroStateType());
            return;
        }

       stateMachine.navigateTo(getIntroStateType());
    }

    /// <inheritdoc />
    @Override
    public void onButtonXPressed(AbstractInviteActivityDelegate delegate)
    {
        finishInviteStep();
    }

    /// <summary>
    /// Notifies <see cref="TrackingContext"/> that the device cannot connect to the network.
    /// </summary>
    /// <param name="connectivityState">The current <see cref="TrackingContext.ConnectivityState"/> relevant to network connectivity.</param>
    private void onNetworkUnavailable(AbstractInviteActivityDelegate delegate, TrackingContext.ConnectivityState connectivityState)
    {
        Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Network connection unavailable; cannot proceed with survey");
        // Reached when no network is found before submitting, when resolvability fails, when the
        // request fails and on SERVER_ERROR; each ends with the progress dialog gone and the form
        // enabled again.
        AbstractContactDetailsBaseView view = (AbstractContactDetailsBaseView)getView(delegate);

        view.dismissProgressDialog();

        // TrackingContext receives the activity, the connectivity state and the campaign
        // configuration, which may be null.
        TrackingContext.getInstance().onNetworkDisconnected(delegate, connectivityState, stateMachine.getMeasureConfiguration());

        // Re-enable the view so the user can attempt to resubmit
        view.setEnabled(true);
    }

    /**
     * Runs after the callback has already dismissed progress and re-enabled the view, so only the
     * error text and the log event remain to do.
     */
    public void showSubmitError(AbstractInviteActivityDelegate delegate, int code)
    {
        AbstractContactDetailsBaseView view = (AbstractContactDetailsBaseView)getView(delegate);
        // Example: a result whose code is 12 shows "There was an error submitting your contact
        // details (12). Please try again." and logs the reason "Error code: 12".
        String messageToDisplay = "There was an error submitting your contact details (" + code + "). Please try again.";
        view.setError(messageToDisplay);

        BaseEvent event = new Event(Event.EventType.CONTACT_CLIENT_ERROR).addProperty("fs_reason", "Error code: " + code);
        EventLogger.logEvent(event);
    }

    /**
     * Constructor.
     * @param machine The contact details invite state machine.
     */
    public ContactInviteState(InviteStateHost machine)
    {
        super(machine);
    }

    /**
     * Asks the {@link ExitSurveyServiceClient} to send the contact details entered by the user.
     */
    private void sendContactNotification(final AbstractInviteActivityDelegate delegate)
    {
        ExitSurveyServiceClient exitSurveyServiceClient = TrackingContext.getInstance().getExitSurveyServiceClient();
        // Captured as final so the callback below can dismiss progress on, and re-enable, the same
        // view after the request returns.
        final AbstractContactDetailsBaseView view = (AbstractContactDetailsBaseView)getView(delegate);

        // Submit the contact details for validation.
        exitSurveyServiceClient.initializeContactNotification(view.getContactText(), view.getContactType(), view.getCountryCode(), TrackingContext.getInstance(), stateMachine.getMeasureConfiguration(), new Callback()
        {
            @Override
            public void onComplete(Object result)
            {
                // The untyped result is cast to ValidationResult and handed to the typed overload
                // below; a result of any other type would throw ClassCastException here.
                onComplete((ExitSurveyServiceClient.ValidationResult)result);
            }

            @Override
            public void onFailure(Throwable error)
            {
                // A thrown error takes the same path as an unreachable network, so the form is
                // re-enabled for another try.
                onSubmissionFailed(ContactInviteState.this, delegate, TrackingContext.ConnectivityState.SENDING_DETAILS);
            }

            public void onComplete(ExitSurveyServiceClient.ValidationResult result)
            {
                // Dismiss progress dialog.
                view.dismissProgressDialog();

                // Re-enable controls.
                view.setEnabled(true);

                // Log for debugging purposes.
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("Result = {%s}", result));
                Logging.log(Logging.LogLevel.DEBUG, LogTags.TRIGGER_CODE, result.name());

                // Handle the validation result.
                switch (result)
                {
                    // VALID is the only result that moves away from the form; every other case
                    // keeps the user on it.
                    case VALID:
                        completeInvitation();
                        break;
                    // Field-level problems are worded by the subclass, with email or phone-number
                    // messages.
                    case INVALID_ARGUMENT_SUPPLIED:
                        onInvalidContact(delegate);
                        break;
                    case REQUIRED_FIELD:
                        onEmptyContact(delegate);
                        break;
                    case INVALID_PROJECT_EXCEPTION:
                    case CAMPAIGN_DOES_NOT_EXIST:
                    case USER_ALREADY_EXISTS:
                    case INVALID_CAMPAIGN:
                    case CANNOT_PROVIDE_EMAIL_AND_MOBILE:
                    case EXCEEDS_MAXIMUM_LENGTH:
                    case REPLAY_DATA_INVALID:
                    case SMS_NOT_LICENSED:
                    case UNKNOWN_CLIENT_ERROR:
                        // Show the error code to the user.
                        showSubmitError(delegate, result.getCode());
                        break;
                    // SERVER_ERROR is handled like a lost connection rather than a client error,
                    // so no code is shown.
                    case SERVER_ERROR:
                        onSubmissionFailed(ContactInviteState.this, delegate, TrackingContext.ConnectivityState.SENDING_DETAILS);
                        break;
                }
            }
        });
    }

    /**
     * Called once the contact details have been accepted: marks the invitation as accepted,
     * completes the survey and shows the thank-you state.
     */
    public void completeInvitation()
    {
        // Inform all listeners that the invitation was accepted.
        EventPublisherImpl eventPublisher = new EventPublisherImpl();
       
        // A new EventPublisherImpl is created for each publish of INVITE_ACCEPTED.
        eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.INVITE_ACCEPTED));

        TrackingContext trackingContext = TrackingContext.getInstance();

        // The invitation is accepted before the survey is marked complete, and only then is
        // THANK_YOU shown.
        trackingContext.acceptInvitation();
        trackingContext.completeSurvey();
        stateMachine.navigateTo(InviteState.THANK_YOU);
    }

    /**
     * Called for INVALID_ARGUMENT_SUPPLIED; the subclass sets its format error and logs it.
     */
    public abstract void onInvalidContact(AbstractInviteActivityDelegate delegate);

    /**
     * Called for REQUIRED_FIELD, when the service reports nothing was entered.
     */
    public abstract void onEmptyContact(AbstractInviteActivityDelegate delegate);

    /**
     * Shows the progress dialog, then checks the network connection before submitting.
     */
    public void startSubmission(AbstractInviteActivityDelegate delegate)
    {
        final AbstractContactDetailsBaseView view = (AbstractContactDetailsBaseView)getView(delegate);
        // Clearing the previous error first means a retry never shows a stale message beside the
        // progress dialog.
        view.setError(null);
        view.showProgressDialog();

        ConnectivityManager connMgr = (ConnectivityManager)delegate.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Both a null active network and one that is present but unavailable skip the background
        // check and go straight to the network-unavailable path.
        if ((connMgr.getActiveNetworkInfo() != null) && connMgr.getActiveNetworkInfo().isAvailable())
        {
            // A new thread per submission keeps the resolvability check off the calling thread;
            // its answer comes back through delegate.runOnUiThread.
            new Thread(new ResolvabilityCheckTask(this, delegate)).start();
        }
        else
        {
            onNetworkUnavailable(delegate, TrackingContext.ConnectivityState.SENDING_DETAILS);
        }
    }

    /**
     * These static entry points let ResolvabilityCheckTask and UiResultDispatcher, which sit in
     * the same package, reach the private onNetworkUnavailable and sendContactNotification.
     */
    public static void onSubmissionFailed(ContactInviteState state, AbstractInviteActivityDelegate delegate, TrackingContext.ConnectivityState connectivityState)
    {
        state.onNetworkUnavailable(delegate, connectivityState);
    }

    public static void triggerContactSubmission(ContactInviteState state, AbstractInviteActivityDelegate delegate)
    {
        state.sendContactNotification(delegate);
    }
}
