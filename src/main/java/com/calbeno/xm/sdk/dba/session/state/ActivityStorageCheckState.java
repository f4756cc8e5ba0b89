/*
 * A storage check that receives its activity at construction. When awaited, it switches to
 * ForwardState and then starts recording on that activity, without consulting visibility.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class ActivityStorageCheckState extends StorageCheckState {

    public ActivityStorageCheckState(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void awaitActivity(Recorder recorder) {
        recorder.transitionTo(new ForwardState());
        recorder.startRecording(this.activity);
    }
}
