/*
 * Abstract grouping for states where a shown survey ended without submission; it adds no
 * behaviour.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.digital.DigitalSurveyService;

public abstract class NotSubmittedState extends DigitalState {
    public NotSubmittedState(DigitalSurveyService digitalController) {
        super(digitalController);
    }
}
