/*
 * Bridges the tracker's invite callbacks to one app-supplied listener from the storyEngine
 * listener family, which is kept in a static field. setListener stores that listener and, based on
 * its runtime type, registers one of five static adapter objects with the TrackingContext
 * singleton. Each adapter implements the matching tracker-side interface. It forwards each
 * callback, with its argument unchanged, to the stored listener, reading and casting that listener
 * again on every call through the typed getters. The adapters keep no reference of their own, so a
 * later setListener call redirects forwarding at once. The adapter that setListener registers
 * matches the type its getters cast to.
 */
package com.calbeno.xm.sdk.surveymanagement.listener;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.listeners.BaseInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomContactInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomExitSurveyInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomInSessionInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.DefaultInviteListener;

public abstract class SurveyInviteListeners {
    /**
     * The single app listener that all adapters forward to. Only setListener writes it; it is null
     * until setListener is first called, or after it is called with null.
     */
    private static com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener listener;

    /**
     * Stores the listener before registering the adapter, so the adapter reads the new listener
     * from its first callback on. Passing null fails every instanceof test and registers
     * baseInviteListener, whose methods skip forwarding while the field is null.
     */
    public static void setListener(com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener l){
        listener = l;
        // The checks run in a fixed order: contact, in-session, exit survey, default, then the
        // fallback. A listener that implements more than one of these interfaces gets the adapter
        // of the first type it matches, so reordering the checks changes which callbacks it
        // receives.
        if (listener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener)
            TrackingContext.getInstance().setInviteListener(contactInviteListener);
        else if (listener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener)
            TrackingContext.getInstance().setInviteListener(inSessionInviteListener);
        else if (listener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener)
            TrackingContext.getInstance().setInviteListener(exitSurveyInviteListener);
        else if (listener instanceof com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener)
            TrackingContext.getInstance().setInviteListener(defaultInviteListener);
        else
            TrackingContext.getInstance().setInviteListener(baseInviteListener);
    }

    /**
     * Returns the stored listener without a cast, or null when none is set; baseInviteListener
     * relies on this to guard its forwarding.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener getCurrentListener(){
        return listener;
    }

    /**
     * Forwards tracker callbacks for the contact model (email or phone) to the registered listener.
     */
    public static CustomContactInviteListener contactInviteListener = new CustomContactInviteListener() {
        @Override
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            // Looks up the target on every call instead of caching it, so a replaced listener
            // takes effect on the next callback. The cast inside getContactInviteListener holds
            // while the stored listener is a contact listener, and setListener registers this
            // adapter only in that case.
            getContactInviteListener().showInvite(eligibleMeasureConfigurations);
        }

        @Override
        public void onContactMissing() {
            getContactInviteListener().onContactMissing();
        }

        @Override
        public void onContactFormatError() {
            getContactInviteListener().onContactFormatError();
        }

        @Override
        public void onContactClientError() {
            getContactInviteListener().onContactClientError();
        }

        @Override
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getContactInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);
        }

        // Unlike the default adapter's version of this callback, this one carries no
        // configuration, so nothing is passed on.
        @Override
        public void onInviteCancelledWithNetworkError() {
            getContactInviteListener().onInviteCancelledWithNetworkError();
        }
    };


    /**
     * An unchecked cast of the shared field. It throws ClassCastException if the stored listener
     * is of another type, and yields null when none is set, so a call through the result would
     * then throw NullPointerException. The other three as...Listener helpers behave the same way
     * for their own types.
     */
    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener asContactListener(){
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener) listener;
    }



    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener asExitSurveyListener(){
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener) listener;
    }

    private static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener asInSessionListener(){
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener) listener;
    }

    private static com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener asDefaultListener(){
        return (com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener) listener;
    }



    /**
     * Returns the registered listener as a contact invite listener (email or phone).
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomContactInviteListener getContactInviteListener() {
        // Callers outside the adapters get the same unchecked cast, so they need to confirm the
        // listener's type with getCurrentListener before calling this.
        return asContactListener();
    }

    /**
     * Returns the registered listener as an exit survey invite listener.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomExitSurveyInviteListener getExitSurveyInviteListener() {
        return asExitSurveyListener();
    }

    /**
     * Returns the registered listener as an in-session invite listener.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.CustomInSessionInviteListener getInSessionInviteListener() {
        return asInSessionListener();
    }

    /**
     * Returns the registered listener as a default invite listener.
     */
    public static com.calbeno.xm.sdk.common.storyEngine.listeners.DefaultInviteListener getDefaultInviteListener() {
        return asDefaultListener();
    }

    /**
     * Adapter registered for a default listener. It forwards the whole invite and survey lifecycle
     * and passes the measure configuration through on each call. It does no null check, because
     * setListener installs it only for a non-null default listener.
     */
    public static DefaultInviteListener defaultInviteListener = new DefaultInviteListener(){


        @Override
        public void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInvitePresented(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onInviteCancelledWithNetworkError(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);

        }

        // The survey-stage callbacks here pass the configuration through, whereas the in-session
        // adapter's survey callbacks carry none.
        @Override
        public void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getDefaultInviteListener().onSurveyPresented(eligibleMeasureConfigurations);

        }

        @Override
        public void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onSurveyCompleted(eligibleMeasureConfigurations);

        }

        @Override
        public void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations) {

            getDefaultInviteListener().onSurveyCancelledByUser(eligibleMeasureConfigurations);

        }

        @Override
        public void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
                getDefaultInviteListener().onSurveyCancelledWithNetworkError(eligibleMeasureConfigurations);
        }
    };

    /**
     * Adapter registered for an in-session listener. Its invite-stage callbacks pass the
     * configuration on, while its four survey-stage callbacks take no arguments and forward none.
     */
    public static CustomInSessionInviteListener inSessionInviteListener = new CustomInSessionInviteListener(){
        @Override
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().showInvite(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getInSessionInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);

        }

        @Override
        public void onSurveyPresented() {
            getInSessionInviteListener().onSurveyPresented();

        }

        @Override
        public void onSurveyCompleted() {
                getInSessionInviteListener().onSurveyCompleted();

        }

        @Override
        public void onSurveyCancelledByUser() {
                getInSessionInviteListener().onSurveyCancelledByUser();

        }

        @Override
        public void onSurveyCancelledWithNetworkError() {
                getInSessionInviteListener().onSurveyCancelledWithNetworkError();
        }
    };

    /**
     * Adapter registered for an exit survey listener. It covers only the invite stage: showing the
     * invite, the three not-shown outcomes, and accept or decline. It has no survey-stage
     * callbacks.
     */
    public static CustomExitSurveyInviteListener exitSurveyInviteListener = new CustomExitSurveyInviteListener(){

        @Override
        public void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().showInvite(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);
        }

        @Override
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            getExitSurveyInviteListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);

        }
    };

    /**
     * Fallback adapter, registered for a null listener or one that matches none of the four
     * specific types. It forwards five outcome callbacks through the untyped getter, so no cast is
     * involved.
     */
    public static BaseInviteListener baseInviteListener = new BaseInviteListener(){

        @Override
        public void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            // Does nothing when no listener is set, because getCurrentListener returns null
            // then.
            if (getCurrentListener() != null)
                getCurrentListener().onInviteCompleteWithAccept(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            // Same null guard as in the accept callback: with no listener set, the decline is
            // dropped.
            if (getCurrentListener() != null)
                getCurrentListener().onInviteCompleteWithDecline(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            if (getCurrentListener() != null)
                getCurrentListener().onInviteNotShownWithEligibilityFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            if (getCurrentListener() != null)
                getCurrentListener().onInviteNotShownWithSamplingFailed(eligibleMeasureConfigurations);

        }

        @Override
        public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations) {
            if (getCurrentListener() != null)
                getCurrentListener().onInviteNotShownWithNetworkError(eligibleMeasureConfigurations);
        }
    };


}
