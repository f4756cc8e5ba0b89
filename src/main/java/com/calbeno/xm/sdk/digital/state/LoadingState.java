/*
 * LOADING state: on FOUND_DIGITAL_SURVEY_ENABLED it asks the controller to present the survey, and
 * on an SDK restart it logs the survey as not presented with reason "SDK restarted".
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event.EventType;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;

public class LoadingState extends DigitalState {
    public LoadingState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    private void reportSdkRestarted( ) {
        BaseEvent event = createEvent( EventType.DIGITAL_SURVEY_NOT_PRESENTED )
                .addProperty( "fs_reason", "SDK restarted" );
        logEvent( event );
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.LOADING;
    }

    @Override
    public void onEvent(DigitalAction action) {
        super.onEvent(action);
        switch (action) {
            // This is the same action that moves INITIATED to LOADING in the transition table. The
            // next move, to PRESENTED, needs a later DIGITAL_SURVEY_PRESENTED action.
            case FOUND_DIGITAL_SURVEY_ENABLED:
                getDigitalController().presentSurvey();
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
