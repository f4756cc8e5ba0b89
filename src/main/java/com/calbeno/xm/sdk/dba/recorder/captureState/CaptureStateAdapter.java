/*
 * Empty bodies for all three events, so a concrete state overrides only the events it reacts to;
 * an event it leaves alone keeps the current state and does not touch the recorder.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public class CaptureStateAdapter implements CaptureState {

    @Override
    public void onStart(StateContext context) {
    }

    @Override
    public void onStop(StateContext context, RecorderControl recorder) {
    }

    @Override
    public void onActivityEvent(Activity activity, StateContext context, RecorderControl recorder) {
    }
}
