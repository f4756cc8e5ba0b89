/*
 * Start switches to a new capturing state; stop and activity events are ignored.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

public class ReadyCaptureState extends CaptureStateAdapter {

    @Override
    public void onStart(StateContext context) {
        context.setState(new CapturingCaptureState());
    }
}
