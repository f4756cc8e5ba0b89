/*
 * Abstract grouping for the states in which the survey was never shown; it adds nothing to
 * DigitalState.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.digital.DigitalSurveyService;

public abstract class NotPresentedState extends DigitalState {

    public NotPresentedState(DigitalSurveyService digitalController) {
        super(digitalController);
    }
}
