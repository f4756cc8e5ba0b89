/*
 * Start and stop are ignored; an activity event installs a suspended state and then asks the
 * recorder to get ready for that activity.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public class StartingCaptureState extends CaptureStateAdapter {

    @Override
    public void onActivityEvent(Activity activity, StateContext context, RecorderControl recorder) {
        context.setState(new SuspendedCaptureState());
        recorder.onRequestReady(activity);
    }
}
