/*
 * Start moves to capturing through the base class; an activity event installs a suspended state
 * first and then asks the recorder to get ready for that activity.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.recorder.RecorderControl;

public class ResumedCaptureState extends AbstractCaptureState {

    @Override
    public void onActivityEvent(Activity activity, StateContext context, RecorderControl recorder) {
        context.setState(new SuspendedCaptureState());
        recorder.onRequestReady(activity);
    }
}
