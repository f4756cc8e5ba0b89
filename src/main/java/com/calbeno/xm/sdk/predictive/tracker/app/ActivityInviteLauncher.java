/*
 * Opens the SDK's survey and invite screens from a host Activity. Each method builds an explicit
 * Intent. It attaches the current tracking configuration as JSON under "CONTEXT_CONFIG", plus the
 * measure configuration under "MEASURE_CONFIG" except for the thank-you screen. For InviteActivity
 * it also sets an InviteState under "STATE_TYPE" that picks the screen to show. Each Intent gets
 * FLAG_ACTIVITY_REORDER_TO_FRONT. startSurvey, showExitInvite and showInvite mark the tracking
 * context as having started a survey activity before launching.
 */
package com.calbeno.xm.sdk.predictive.tracker.app;

import android.app.Activity;
import android.content.Intent;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.predictive.tracker.InviteLauncher;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.InviteActivity;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.state.InviteState;

public class ActivityInviteLauncher implements InviteLauncher {
    /**
     * Serves as the Context for every Intent and as the caller of startActivity; it is fixed at
     * construction.
     */
    private Activity activity;

    public ActivityInviteLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Start the survey.
     */
    @Override
    public void startSurvey(MeasureConfigurationInternal measureConfigurationInternal) {

        // A null class means no survey screen is configured, so nothing is flagged and nothing is
        // launched.
        Class surveyActivity = measureConfigurationInternal.getSurveyActivityClass();
        if (surveyActivity == null) {
            return;
        }

        Intent intent = new Intent(activity, surveyActivity);
        intent.putExtra("MEASURE_CONFIG", measureConfigurationInternal);
        intent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The flag is set before the launch and there is no try block here, so a launch exception
        // propagates with the flag already true.
        TrackingContext.getInstance().setSurveyActivityInitiated(true);
        activity.startActivity(intent);

    }

    @Override
    public void showExitInvite(MeasureConfigurationInternal measureConfigurationInternal) {

        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("MEASURE_CONFIG", measureConfigurationInternal);
        intent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());

        // Local notification takes priority over the email setting. With local notification on,
        // the state is EXIT_SURVEY_INTRO even for email-only. With it off, email-only gives
        // CONTACT_EMAIL_ONLY_INTRO and anything else gives CONTACT_INTRO.
        if (TrackingContext.getInstance().getCurrentConfiguration().shouldUseLocalNotification()) {
            intent.putExtra("STATE_TYPE", InviteState.EXIT_SURVEY_INTRO);
        } else {
            // Email only
            if (measureConfigurationInternal.isEmailOnly()) {
                intent.putExtra("STATE_TYPE", InviteState.CONTACT_EMAIL_ONLY_INTRO);
            }
            // Email and SMS
            else {
                intent.putExtra("STATE_TYPE", InviteState.CONTACT_INTRO);
            }
        }
        // Bring an already running instance of the activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        try {
            // If startActivity throws, the error is logged and swallowed, but the flag set just
            // before stays true.
            TrackingContext.getInstance().setSurveyActivityInitiated(true);
            activity.startActivity(intent);
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error starting InviteActivity for OnExitInvite: ", ex);
        }
    }

    @Override
    public void showInvite(MeasureConfigurationInternal measureConfigurationInternal) {

        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("MEASURE_CONFIG", measureConfigurationInternal);
        intent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());
        // An in-session invite always opens at IN_SESSION_INTRO, whatever the email or
        // notification settings.
        intent.putExtra("STATE_TYPE", InviteState.IN_SESSION_INTRO);

        // Bring an already running instance of the activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        try {
            TrackingContext.getInstance().setSurveyActivityInitiated(true);
            activity.startActivity(intent);
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error starting InviteActivity for Invite: ", ex);
        }
    }

    @Override
    public void showReContactInvite(MeasureConfigurationInternal measureConfigurationInternal) {

        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("MEASURE_CONFIG", measureConfigurationInternal);
        intent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());

        TrackingContext.getInstance().getCurrentConfiguration();

        // Email only
        if (measureConfigurationInternal.isEmailOnly()) {
            // The choice depends only on isEmailOnly; unlike the exit invite, local notification
            // is not consulted here.
            intent.putExtra("STATE_TYPE", InviteState.RE_CONTACT_EMAIL_ONLY_INTRO);
        }
        // Email and SMS
        else {
            intent.putExtra("STATE_TYPE", InviteState.RE_CONTACT_INTRO);
        }

        // Bring an already running instance of the activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // This launch does not set the survey-activity flag and is not wrapped in a try block, so
        // any launch exception reaches the caller.
        activity.startActivity(intent);
    }

    /**
     * The user has completed the survey and a thank you message will be shown.
     */
    @Override
    public void showThankYou() {
        // The thank-you screen gets no measure configuration, only the tracking configuration and
        // its state type.
        Intent diagIntent = new Intent(activity, InviteActivity.class);
        diagIntent.putExtra("CONTEXT_CONFIG", TrackingContext.getInstance().currentConfigurationToJson());
        diagIntent.putExtra("STATE_TYPE", InviteState.THANK_YOU);

        // Bring an already running instance of the activity to the front instead of stacking a new one.
        diagIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(diagIntent);
    }
}
