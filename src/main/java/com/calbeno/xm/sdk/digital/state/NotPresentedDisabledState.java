/*
 * End state for a survey found disabled. On FOUND_DIGITAL_SURVEY_DISABLED it notifies listeners,
 * logs a not-presented event with reason "Disabled", then raises DECAY_TRANSITION, which the table
 * maps back to IDLE.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class NotPresentedDisabledState extends NotPresentedState {

    public NotPresentedDisabledState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void handleDisabled() {
        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotPresentedWithDisabled, getSurveyName()));
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_NOT_PRESENTED )
                .addProperty( "fs_reason", "Disabled" );
        logEvent(event);

        // DECAY_TRANSITION is raised last, after the notification and the log have read this
        // state's survey name and feedback id.
        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION );
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.NOT_PRESENTED_WITH_DISABLED;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);

        switch (action) {
            case FOUND_DIGITAL_SURVEY_DISABLED:
                handleDisabled();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        // Only the base no-op runs, so a restart here logs nothing.
        super.onSdkRestarted(action);
    }
}
