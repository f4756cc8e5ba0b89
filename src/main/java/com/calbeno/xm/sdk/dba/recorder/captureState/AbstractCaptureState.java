/*
 * The start event always installs a new CapturingCaptureState, whichever subclass is current; stop
 * and activity events stay no-ops from the adapter.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

public abstract class AbstractCaptureState extends CaptureStateAdapter {

    @Override
    public void onStart(StateContext context) {
        context.setState(new CapturingCaptureState());
    }
}
