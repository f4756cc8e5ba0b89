/*
 * Hosts the opt-in flow as an Activity. It checks its launch intent and the shared
 * TrackingContext, then hands all user interaction to an InviteStateHost built from the passed
 * configuration. onCreate finishes early unless four things hold: the tracking state is one of
 * four invited states, a configuration arrives, a starting InviteState arrives, and the intent
 * itself is present. Otherwise it builds the state machine, inflates the layout and navigates to
 * the starting state. Button, back, close, post-resume and destroy callbacks are then forwarded to
 * whichever state is current. It also owns one progress dialog reference and toggles the context's
 * survey-activity flag between onResume and onPause.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.instrumentation.ExpPage;
import com.calbeno.xm.sdk.common.storyEngine.enums.TrackingStates;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.state.InviteStateMachine;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.state.InviteState;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.state.InviteStateHost;

/**
 * Presents the application's opt-in screen.
 */
public class InviteActivity extends AbstractInviteActivityDelegate implements ExpPage
{
    /**
     * Created in onCreate only after every launch check passes, so it stays null when the activity
     * finishes early; each forwarding callback checks it for null first.
     */
    private InviteStateHost stateMachine;
    private ProgressDialog progressDialog;
    /**
     * Last known device orientation, read at the end of onCreate and compared in
     * onConfigurationChanged so the view is refreshed only on a real change.
     */
    private int orientation;
    protected IConfiguration configuration;
    /**
     * Campaign configuration from the MEASURE_CONFIG extra; it may be null, and the state machine
     * is then built without it.
     */
    protected MeasureConfigurationInternal measureConfig;

    /**
     * Set from TrackingContext near the end of onCreate; showProgressDialog and onTermsClick read
     * the progress message and the terms URL from it.
     */
    protected ValuesProvider stringsProvider;

    /**
     * Logs that the user opened the URL in an external browser.
     *
     * @param reason Reason why the user opened the URL
     */
    private void logExternalLinkOpened(String reason)
    {
        // Tags the event with the given reason, for example "Privacy policy clicked" from
        // onTermsClick.
        BaseEvent event = new Event(Event.EventType.EXTERNAL_LINK_OPENED).addProperty("fs_reason", reason);
        EventLogger.logEvent(event);
    }

    /**
     * Dismiss progress dialog.
     */
    @Override
    public void dismissProgressDialog()
    {
        // Check if progress dialog is showing.
        if (getIsProgressDialogShowing())
        {
            // Dismissing a dialog whose window is no longer attached can throw
            // IllegalArgumentException; it is logged rather than rethrown, and the field is
            // cleared either way so getIsProgressDialogShowing then reports false.
            try
            {
                progressDialog.dismiss();
            }
            catch (IllegalArgumentException ex)
            {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Caught an exception while dismissing progress dialog. ex: " + ex.getMessage());
            }
        }

        // Destroy object.
        progressDialog = null;
    }

    /// <inheritdoc />
    @Override
    public String expPageName()
    {
        // No page name is reported for this screen.
        return null;
    }

    /// <inheritdoc />
    @Override
    public IConfiguration getConfiguration()
    {
        return configuration;
    }

    /// <inheritdoc />
    @Override
    public boolean getIsProgressDialogShowing()
    {
        // False both before the first showProgressDialog call and after dismissProgressDialog has
        // cleared the field.
        return progressDialog != null && progressDialog.isShowing();
    }

    /// <inheritdoc />
    @Override
    public void onBackPressed()
    {
        // Back is passed to the current state, which navigates, or declines and closes; when
        // onCreate finished early there is no machine and the press is ignored.
        if (stateMachine != null && stateMachine.getState() != null)
        {
            stateMachine.getState().onBackPressed(this);
        }
    }

    /// <inheritdoc />
    @Override
    public void onButtonPressed(int id)
    {
        // The id is passed through unchanged and each state gives it its own meaning, e.g. 0
        // submits and 1 declines in the contact-entry states.
        if (stateMachine != null && stateMachine.getState() != null)
        {
            this.stateMachine.getState().handleButton(this, id);
        }
    }

    /// <inheritdoc />
    @Override
    public void onButtonXPressed()
    {
        if (stateMachine != null && stateMachine.getState() != null)
        {
            stateMachine.getState().onButtonXPressed(this);
        }
    }

    /// <inheritdoc />
    @Override
    public void onConfigurationChanged(Configuration newConfiguration)
    {
        super.onConfigurationChanged(newConfiguration);

        // Example: rotating from portrait to landscape changes orientation from
        // ORIENTATION_PORTRAIT to ORIENTATION_LANDSCAPE, so the new value is stored and the
        // machine refreshes the view for it; a configuration change that keeps the orientation
        // does nothing here.
        if (orientation != newConfiguration.orientation)
        {
            orientation = newConfiguration.orientation;

            // The machine is null if onCreate finished early, so the refresh is skipped.
            if (stateMachine != null)
            {
                stateMachine.refreshView(orientation);
            }
        }
    }

    /// <inheritdoc />
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        TrackingContext trackingContext = TrackingContext.getInstance();

        // Ensure these are valid.
        if (intent == null)
        {
            // Each failed check below logs, finishes and returns before anything is built, leaving
            // stateMachine null.
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "InviteActivity started with null intent. Finishing activity.");
            finish();

            return;
        }

        if (trackingContext == null)
        {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "TrackingContext is null. Cannot proceed with invite.");
            finish();
            return;
        }

        if (trackingContext.getState() == null)
        {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "PersistedState state is null. Cannot proceed with invite.");
            finish();
            return;
        }

        // Only RULES_ENGINE_TRACKING, INVITED, EXIT_SURVEY_INVITED and CONTACT_INVITED let the
        // invite show; every other tracking state finishes the activity.
        TrackingStates state = trackingContext.getState().getState();
        if (state != TrackingStates.RULES_ENGINE_TRACKING
                && state != TrackingStates.INVITED
                && state != TrackingStates.EXIT_SURVEY_INVITED
                && state != TrackingStates.CONTACT_INVITED)
        {
            // If we are not in an invited state, don't display the invite window.
            Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Not displaying the invite window because we are not in an Invited state. ");
            finish();
            return;
        }

        // A missing MEASURE_CONFIG extra is only logged and the flow continues; states that read
        // it check for null, for instance TextContactState falls back to a default view.
        measureConfig = (MeasureConfigurationInternal)intent.getSerializableExtra("MEASURE_CONFIG");
        if (measureConfig == null)
        {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "MeasureConfiguration is null. Proceeding without it.");
        }

        // Get the current configuration.
        configuration = trackingContext.currentConfigurationFromJson((String)intent.getSerializableExtra("CONTEXT_CONFIG"));

        // If a valid configuration wasn't provided, don't continue with showing an opt-in.
        if (configuration == null)
        {
            // CONTEXT_CONFIG carries a JSON string that TrackingContext turns into the
            // configuration; a null result stops the invite here.
            Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Not displaying the invite window because configuration error. ");
            finish();
            return;
        }

        // Get the correct state.
        InviteState stateType = (InviteState) intent.getSerializableExtra("STATE_TYPE");
        // STATE_TYPE picks the first state to show; without it navigateTo has no target, so the
        // activity finishes.
        if (stateType == null)
        {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "InviteStateType is null. Cannot set state.");
            finish();
            return;
        }
        
        // Apply fade-in animation when presenting the invite screen
        overridePendingTransition(R.anim.exp_fade_in, R.anim.exp_fade_out);

        // Create new state machine.
        stateMachine = new InviteStateMachine(this, measureConfig, configuration);

        // Lock the orientation to portrait if this configuration file is not configured for landscape.
        if (!configuration.getSupportLandscape())
        {
            // Portrait is forced only when the configuration does not support landscape; otherwise
            // the activity follows the device and onConfigurationChanged refreshes the view on
            // rotation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.exp_invite);

        // Resize the window when the soft keyboard is shown.
        Window window = getWindow();
        if (window != null)
        {
            // SOFT_INPUT_ADJUST_RESIZE shrinks the window's content area while the keyboard is
            // open, keeping contact-entry fields reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        stateMachine.navigateTo(stateType);
        stringsProvider = trackingContext.getStringsProvider();

        // Get the orientation for this device.
        Resources resources = this.getResources();
        if (resources != null)
        {
            Configuration config = resources.getConfiguration();
            if (config != null)
            {
                // Seeds the value onConfigurationChanged compares against; if resources or their
                // configuration were null it stays 0, so the next change event triggers a refresh.
                orientation = config.orientation;
            }
        }
    }

    /// <inheritdoc />
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Lets the current state release its view; the base state's onActivityDestroyed calls the
        // view's onDestroy.
        if (stateMachine != null && stateMachine.getState() != null)
        {
            stateMachine.getState().onActivityDestroyed(this);
        }
    }

    /// <inheritdoc />
    @Override
    public void onPause()
    {
        super.onPause();

        // Ensure the progress dialog has been dismissed.
        dismissProgressDialog();

        // When the activity is closing, the same fade animation used on entry is applied to the
        // exit transition.
        if (isFinishing())
        {
            overridePendingTransition(R.anim.exp_fade_in, R.anim.exp_fade_out);
        }

        // Cleared on every pause and set again in onResume, so the flag is true only while this
        // activity is in the foreground.
        TrackingContext.getInstance().setSurveyActivityInitiated(false);
    }

    /// <inheritdoc />
    @Override
    public void onPostResume()
    {
        super.onPostResume();

        // The base state forwards this to its view's onPostResume once the activity has fully
        // resumed.
        if (stateMachine != null && stateMachine.getState() != null)
        {
            stateMachine.getState().onActivityPostResume(this);
        }
    }

    /// <inheritdoc />
    @Override
    public void onResume()
    {
        super.onResume();

        TrackingContext.getInstance().setSurveyActivityInitiated(true);
    }

    /// <inheritdoc />
    @Override
    public void onTermsClick()
    {
        // Launch the terms in a browser.
        Util.launchUrlInBrowser(this, stringsProvider.getTermsUrl());
        // Recorded as an EXTERNAL_LINK_OPENED event once the browser launch has been requested.
        logExternalLinkOpened("Privacy policy clicked");
    }

    /// <inheritdoc />
    @Override
    public void showProgressDialog()
    {
        // A new dialog is created on every call and replaces the stored reference, which
        // dismissProgressDialog and getIsProgressDialogShowing then use.
        this.progressDialog = new ProgressDialog(this, 1);
        this.progressDialog.setMessage(stringsProvider.getProgressMessage());
        this.progressDialog.show();
    }
}
