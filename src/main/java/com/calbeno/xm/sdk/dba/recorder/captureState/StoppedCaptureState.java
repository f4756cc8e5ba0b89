/*
 * Start resumes capture by installing a new capturing state; other events are ignored.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

public class StoppedCaptureState extends CaptureStateAdapter {

    @Override
    public void onStart(StateContext context) {
        context.setState(new CapturingCaptureState());
    }
}
