package com.calbeno.xm.sdk.predictive.tracker;

import android.app.Activity;
import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SurveyStyle;
import com.calbeno.xm.sdk.common.events.TriggerEventObserver;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;

import java.util.Date;

/**
 * NoOpTrackingContext is an implementation of TrackingContext which does nothing
 *
 */

public class NoOpTrackingContext extends TrackingContext {

    /**
     * No persisted state is ever held, so callers must check for null before reading fields from
     * the result.
     */
    @Override
    public PersistedState getState() {
        return null;
    }

    /**
     * Returns null for every survey style, including a null argument.
     */
    @Override
    public String getSurveyUrlBase(SurveyStyle surveyStyle) {
        return null;
    }

    /**
     * This is the only override that delegates, so its result is whatever TrackingContext itself
     * computes, not a no-op value.
     */
    @Override
    public String getURLEncodedCID() {
        return super.getURLEncodedCID();
    }


    @Override
    public void initLogging(Application application) {}

    @Override
    public void onNetworkDisconnected(Activity activity, ConnectivityState connectivityState, MeasureConfigurationInternal measureConfigurationInternal) {}

    /**
     * No configuration is kept, so code that chains a call onto this result must check for null
     * first.
     */
    @Override
    public Configuration getCurrentConfiguration() {
        return null;
    }

    @Override
    public void onSurveyCompleted(MeasureConfigurationInternal measureConfigurationInternal) {}

    @Override
    public void onSurveyAborted(MeasureConfigurationInternal measureConfigurationInternal) {}

    /**
     * Returns false because addObserver keeps nothing, so there is never an observer to remove.
     */
    @Override
    public boolean removeObserver(TriggerEventObserver observer) { return false; }

    @Override
    public void onSamplingCheckCompleted(MeasureConfigurationInternal measureConfigurationInternal, boolean passedSamplingCheck) {}

    @Override
    public void onInvitePresented(MeasureConfigurationInternal measureConfigurationInternal) {}

    /**
     * No strings provider exists; callers get null rather than an empty provider.
     */
    @Override
    public ValuesProvider getStringsProvider() { return null; }

    @Override
    public void triggerSurvey(String surveyName) {}

    @Override
    public void triggerInvitation(String invitationName) {}

    @Override
    public void completeSurvey() {}

    @Override
    public void setDeclineDate(Date date) { }

    @Override
    public void acceptedLocalNotification() {}

    /**
     * The observer is discarded, so it never receives trigger events from this context.
     */
    @Override
    public void addObserver(TriggerEventObserver observer) {}

    @Override
    public void applicationExited() {}

    @Override
    public void applicationLaunched() {}

    @Override
    public void acceptInvitation() {}

    @Override
    public void declineInvitation() {}

    @Override
    public void abortSurvey() {}

    @Override
    public void incrementSignificantEventsCountWithKey(String key) {}

    @Override
    public void setRespondentId(String respondentId) {}

    @Override
    public void onReactivated() {}

    /**
     * The state is dropped, so getState still returns null after this call.
     */
    @Override
    public void persistState(PersistedState persistedState) {}

    @Override
    public void checkState() {}

    /**
     * There is nothing stored to clear, so a reset has no visible effect.
     */
    @Override
    public void resetAll() {}

    @Override
    public void onInviteAccepted(MeasureConfigurationInternal measureConfigurationInternal) {}

    @Override
    public void onInviteDeclined(MeasureConfigurationInternal measureConfigurationInternal) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}
}
