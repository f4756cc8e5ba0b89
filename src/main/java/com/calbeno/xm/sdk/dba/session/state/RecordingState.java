/*
 * A recording state that cannot be interrupted. A timeout starts a countdown instead of ending the
 * session, a reset returns to SetupState, and a stopped-session event is ignored.
 */
package com.calbeno.xm.sdk.dba.session.state;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class RecordingState extends BaseState {
    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    @Override
    public boolean canBeInterrupted() {
        return false;
    }

    @Override
    public void onTimeout(Recorder recorder) {
        recorder.startCountdown();
    }

    @Override
    public void onSessionStopped(Recorder recorder) {

    }

    @Override
    public void onSessionReset(Recorder recorder) {
        recorder.transitionTo(new SetupState());
    }
}
