/*
 * State reached when the user aborts a presented survey. On USER_ABORT it notifies listeners with
 * DigitalSurveyNotSubmittedWithAbort, logs an abandoned event with reason "User aborted", and
 * raises DECAY_TRANSITION, which the table maps to IDLE.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.listener.ListenerEventType;

public class NotSubmittedAbortState extends NotSubmittedState {

    public NotSubmittedAbortState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void handleUserAbort() {
        getDigitalController().dispatchEvent(new ListenerEvent(ListenerEventType.DigitalSurveyNotSubmittedWithAbort, getSurveyName()));
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_ABANDONED )
                .addProperty( "fs_reason", "User aborted" );
        logEvent(event);

        // Raised after notifying and logging, so both use this state's survey name and feedback id
        // before the machine moves on.
        getDigitalController().processAction(DigitalAction.DECAY_TRANSITION);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.NOT_SUBMITTED_WITH_ABORT;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);
        switch (action) {
            case USER_ABORT:
                handleUserAbort();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSdkRestarted(DigitalAction action) {
        // Restarts fall to the base no-op, so no abandoned event is logged here.
        super.onSdkRestarted(action);
    }
}
