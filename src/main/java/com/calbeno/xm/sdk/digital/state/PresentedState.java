/*
 * PRESENTED state: on DIGITAL_SURVEY_PRESENTED it logs a shown event and notifies listeners with
 * DigitalSurveyPresented. Unlike the end states it raises no follow-up action, so it stays until a
 * thank-you page, abort or failure action arrives. An SDK restart here logs the survey as
 * abandoned, not as not presented.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class PresentedState extends DigitalState {
    public PresentedState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.PRESENTED;
    }

    private void handlePresented() {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_SHOWN );
        logEvent(event);

        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyPresented, getSurveyName()));
    }

    /**
     * Uses the abandoned event type, unlike the INITIATED and LOADING restart handlers, which log
     * not presented.
     */
    private void abandonOnRestart() {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_ABANDONED )
                .addProperty( "fs_reason", "SDK restarted" );
        logEvent(event);
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);

        switch (action) {
            case DIGITAL_SURVEY_PRESENTED:
                handlePresented();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        super.onSdkRestarted(action);
        switch (action) {
            case SDK_RESTARTED:
                abandonOnRestart();
                break;
            default:
                break;
        }
    }

}
