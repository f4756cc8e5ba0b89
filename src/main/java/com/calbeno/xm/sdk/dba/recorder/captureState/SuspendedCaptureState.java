/*
 * Stop detaches and restarts the recorder, and start goes straight back to capturing; activity
 * events are ignored, so only start or stop leaves this state.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public class SuspendedCaptureState extends CaptureStateAdapter {

    @Override
    public void onStop(StateContext context, RecorderControl recorder) {
        // The detached state is installed before recorder.start() runs, so it is already current
        // if that call reaches the machine.
        context.setState(new DetachedCaptureState());
        recorder.start();
    }

    @Override
    public void onStart(StateContext context) {
        context.setState(new CapturingCaptureState());
    }
}
