/*
 * An activity event moves capture to a new suspended state and then asks the recorder to get ready
 * for that activity; start and stop are ignored.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public class CapturingCaptureState extends CaptureStateAdapter {

    public CapturingCaptureState() {
    }

    @Override
    public void onActivityEvent(Activity activity, StateContext context, RecorderControl recorder) {
        // The successor is installed before the recorder call, so an event that reaches the
        // machine during onRequestReady on the same thread is handled by the suspended state.
        context.setState(new SuspendedCaptureState());
        recorder.onRequestReady(activity);
    }
}
