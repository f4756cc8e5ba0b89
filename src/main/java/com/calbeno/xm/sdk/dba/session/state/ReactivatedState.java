/*
 * Reached from several states when a session is resumed or stopped again. It ignores app
 * background and resume. When an activity attaches, it stops recording, picks a storage check
 * state and then tells the recorder it has reactivated.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;
import android.content.Context;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class ReactivatedState extends BaseState {

    @Override
    public void onAppBackground(Context context, Recorder recorder) {
    }

    @Override
    public void onResumed(Recorder recorder) {
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    @Override
    public void onActivityAttached(Recorder recorder, Activity activity) {
        recorder.stopRecording();

        // A null activity gets a plain StorageCheckState. Otherwise an ActivityStorageCheckState
        // is used, so its awaitActivity can restart recording on that activity. onReactivated runs
        // only after the transition.
        if (activity != null) {
            recorder.transitionTo(new ActivityStorageCheckState(activity));
        } else {
            recorder.transitionTo(new StorageCheckState());
        }

        recorder.onReactivated();
    }

    @Override
    public boolean isReactivating() {
        return true;
    }
}
