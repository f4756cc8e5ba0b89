package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.digital.DigitalSurveyService;

/**
 * No digital survey is under way.
 */
public class InitialState extends DigitalState {
    public InitialState(DigitalSurveyService digitalController) {
        super(digitalController);
    }

    @Override
    public DigitalStateType getStateType() {
        return DigitalStateType.IDLE;
    }
}
