/*
 * SUBMITTED state: on THANK_YOU_PAGE_PRESENTED it logs a submitted event, notifies listeners with
 * DigitalSurveySubmitted, and raises DECAY_TRANSITION, which the table maps back to IDLE.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class SubmittedState extends DigitalState {

    public SubmittedState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.SUBMITTED;
    }

    private void handleSubmitted() {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_SUBMITTED );
        logEvent(event);

        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveySubmitted, getSurveyName()));
        // Raised after the log and the notification, so both read this state's feedback id and
        // survey name before the controller leaves it.
        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);

        switch (action) {
            case THANK_YOU_PAGE_PRESENTED:
                handleSubmitted();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        // A restart here runs only the base no-op and logs nothing.
        super.onSdkRestarted(action);
    }
}
