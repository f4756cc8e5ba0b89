/*
 * End state for a survey that could not be shown because of the network or the server. It notifies
 * listeners with DigitalSurveyNotPresentedWithNetworkError, logs a not-presented event, and raises
 * DECAY_TRANSITION to return to IDLE. NETWORK_DISCONNECTED and NETWORK_UNAVAILABLE log reason "No
 * network"; SERVER_RESPONSE_FAILURE logs the stored code.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class NotPresentedNetworkErrorState extends NotPresentedState {

    public NotPresentedNetworkErrorState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void handleNoNetwork() {
        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotPresentedWithNetworkError, getSurveyName()));

        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_NOT_PRESENTED )
                .addProperty( "fs_reason", "No network" );
        logEvent(event);

        // Both handlers end with DECAY_TRANSITION, so listeners and the log see this state before
        // it is left.
        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    /**
     * Unlike handleNoNetwork, this handler logs before notifying listeners.
     */
    private void handleServerError() {
        // The reason is "Server error code: " plus getSurveyId, e.g. "Server error code: 503" when
        // it holds 503. InitiatedState passes the failed status code to setSurveyId before raising
        // this action.
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_NOT_PRESENTED )
                .addProperty( "fs_reason", "Server error code: " + getDigitalController().getSurveyId());
        logEvent(event);

        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotPresentedWithNetworkError, getSurveyName()));

        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);

        switch (action) {
            case NETWORK_DISCONNECTED:
            case NETWORK_UNAVAILABLE:
                handleNoNetwork();
                break;
            case SERVER_RESPONSE_FAILURE:
                handleServerError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        super.onSdkRestarted(action);
    }
}
