/*
 * State reached when a presented survey fails before submission because of the network or server.
 * It logs an abandoned event, notifies listeners with DigitalSurveyNotSubmittedWithNetworkError,
 * and raises DECAY_TRANSITION back to IDLE. NETWORK_UNAVAILABLE gives reason "No network";
 * SERVER_RESPONSE_FAILURE gives the stored error code.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class NotSubmittedNetworkErrorState extends NotSubmittedState {

    public NotSubmittedNetworkErrorState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void handleNoNetwork() {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_ABANDONED )
                .addProperty( "fs_reason", "No network" );
        logEvent(event);

        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotSubmittedWithNetworkError, getSurveyName()));

        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    private void handleServerError() {
        // The reason is "Server error code: " plus the controller's getSurveyId value, e.g.
        // "Server error code: 500" when it holds 500.
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_ABANDONED )
                .addProperty( "fs_reason", "Server error code: " + getDigitalController().getSurveyId());
        logEvent(event);

        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotSubmittedWithNetworkError, getSurveyName()));
        // DECAY_TRANSITION comes last in both handlers, after the log and the listener have used
        // this state's data.
        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.NOT_SUBMITTED_WITH_NETWORK_ERROR;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);
        switch (action) {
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
        // A restart only runs the base no-op.
        super.onSdkRestarted(action);
    }

}
