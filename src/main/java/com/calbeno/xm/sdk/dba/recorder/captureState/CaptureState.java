/*
 * The three events a capture state reacts to; each gets the context so a state can install its
 * successor, and stop and activity events also get the recorder.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public interface CaptureState {
    void onStart(StateContext context);
    void onStop(StateContext context, RecorderControl recorder);
    void onActivityEvent(Activity activity, StateContext context, RecorderControl recorder);
}
