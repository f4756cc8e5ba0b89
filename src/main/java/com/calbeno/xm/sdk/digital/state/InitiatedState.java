/*
 * Handles the INITIATED state. On INITIATED_DIGITAL_SURVEY it logs an initiated event and asks the
 * controller to fetch the survey status, then turns the NetworkCallback result back into an action
 * for the controller. Enabled, disabled, server error and no network become
 * FOUND_DIGITAL_SURVEY_ENABLED, FOUND_DIGITAL_SURVEY_DISABLED, SERVER_RESPONSE_FAILURE and
 * NETWORK_UNAVAILABLE. The transition table sends these to LOADING or to one of the not-presented
 * states. SDK_RESTARTED logs the survey as not presented.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.network.NetworkCallback;

public class InitiatedState extends DigitalState {

    public InitiatedState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void reportSdkRestarted( ) {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_NOT_PRESENTED )
                .addProperty( "fs_reason", "SDK restarted" );
        logEvent( event );
    }

    /**
     * The initiated event is logged before the check starts, so it comes before any event produced
     * by the resulting transition.
     */
    private void beginStatusCheck() {
        BaseEvent event = createEvent(EventType.DIGITAL_SURVEY_INITIATED);
        logEvent(event);

        checkStatus();
    }

    private void notifyNetworkUnavailable() {
        DigitalSurveyService controller = getDigitalController();
        controller.processAction(DigitalAction.NETWORK_UNAVAILABLE);
    }

    private void notifyEnabled() {
        DigitalSurveyService controller = getDigitalController();
        controller.processAction(DigitalAction.FOUND_DIGITAL_SURVEY_ENABLED);
    }

    private void notifyDisabled() {
        DigitalSurveyService controller = getDigitalController();
        controller.processAction(DigitalAction.FOUND_DIGITAL_SURVEY_DISABLED);
    }

    /**
     * Stores the error code with setSurveyId before raising the action; the error states build
     * their reason text from getSurveyId.
     */
    private void reportServerError(int errorCode) {
        DigitalSurveyService controller = getDigitalController();
        controller.setSurveyId(errorCode);
        controller.processAction(DigitalAction.SERVER_RESPONSE_FAILURE);
    }

    private void checkStatus() {
        DigitalSurveyService controller = getDigitalController();

        // Each callback only forwards an action to the controller; this state object does no
        // further work on the result.
        controller.retrieveCurrentStatus(new NetworkCallback() {
            @Override
            public void statusRetrieved(boolean enabled) {
                if (enabled) {
                    notifyEnabled();
                } else {
                    notifyDisabled();
                }
            }

            @Override
            public void statusUnavailable(int errorCode) {
                reportServerError(errorCode);
            }

            @Override
            public void networkUnavailable() {
                notifyNetworkUnavailable();
            }
        });
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.INITIATED;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);

        switch (action) {
            case INITIATED_DIGITAL_SURVEY:
                beginStatusCheck();
                break;

            // The same handler is also reached through onSdkRestarted, so a restart reported by
            // either entry point logs the same not-presented event.
            case SDK_RESTARTED:
                reportSdkRestarted();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        super.onSdkRestarted(action);
        switch(action) {
            case SDK_RESTARTED:
                reportSdkRestarted();
                break;
            default:
                break;
        }
    }
}
