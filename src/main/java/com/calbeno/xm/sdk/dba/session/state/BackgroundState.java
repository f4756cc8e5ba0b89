/*
 * Reacts to lifecycle callbacks while the app is in the background by moving the SessionContext to
 * its next state. A resumed activity restarts recording and moves to ForwardState, a resume
 * abandons the session through ReactivatedState, and a restart re-queues pending work and goes
 * back to SetupState.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.session.SessionContext;

public class BackgroundState extends BaseState {

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity, SessionContext context) {
        // Recording is started against the resumed activity before the state changes, so
        // ForwardState takes over a session that is already recording.
        context.startRecording(activity);
        context.transitionTo(new ForwardState());
    }

    @Override
    public void onResumed(SessionContext context) {
        // The new state is installed before abortSession runs, so any callbacks fired during the
        // abort reach ReactivatedState and not this one.
        context.transitionTo(new ReactivatedState());
        context.abortSession();
    }

    @Override
    public void onRestart(SessionContext context) {
        // Pending work is scheduled before the move to SetupState, so it is queued before the
        // setup state handles any later events.
        context.schedulePending();
        context.transitionTo(new SetupState());
    }

}
