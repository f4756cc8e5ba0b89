/*
 * Entered on an app background, on a reset from RecordingState, and on a pause from InactiveState.
 * An app start, an activity stop or an activity resume stops recording and hands over to
 * StorageCheckState. A timeout ends the session, a stop moves to ActivityTrackingState, and a
 * resume moves to ReactivatedState and aborts. An app resume goes straight to RecordingState
 * without the default clear and flush.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;
import android.content.Context;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class SetupState extends BaseState {
    @Override
    public void onAppStart(Context context, Recorder recorder) {

        // Here recording stops before the transition. onActivityStopped does the same two calls in
        // the reverse order.
        recorder.stopRecording();
        recorder.transitionTo(new StorageCheckState());
    }

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    @Override
    public void onActivityStopped(Activity activity, Recorder recorder) {
        recorder.transitionTo(new StorageCheckState());
        recorder.stopRecording();
    }

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
        // The activity is stored in the new state before the state becomes current. Recording is
        // then stopped and the state switched.
        StorageCheckState nextState = new StorageCheckState();
        nextState.onActivityResumed(activity, recorder);

        recorder.stopRecording();
        recorder.transitionTo(nextState);
    }

    @Override
    public void onAppResumed(Context context, Recorder recorder) {

        recorder.transitionTo(new RecordingState());
    }

    @Override
    public void onResumed(Recorder recorder) {
        recorder.transitionTo(new ReactivatedState());
        recorder.abortSession();
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onReturnToPage(Recorder recorder) {

        recorder.finishPage();
    }

    @Override
    public void onTimeout(Recorder recorder) {
        recorder.endSession();
    }

    @Override
    public void onSessionStopped(Recorder recorder) {
        recorder.transitionTo(new ActivityTrackingState());
    }
}
