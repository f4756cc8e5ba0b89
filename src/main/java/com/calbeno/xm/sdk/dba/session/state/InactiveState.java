/*
 * Entered from the storage checks when the version is blacklisted. A stopped session moves it to
 * ReactivatedState and a paused one to SetupState, and all other events use the BaseState
 * defaults.
 */
package com.calbeno.xm.sdk.dba.session.state;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class InactiveState extends BaseState {
    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onSessionStopped(Recorder recorder) {
        recorder.transitionTo(new ReactivatedState());
    }

    @Override
    public void onSessionPaused(Recorder recorder) {
        recorder.transitionTo(new SetupState());
    }
}
