/*
 * Handles a session that is resuming and is outside the recording phase. A resume aborts it
 * through ReactivatedState. A pause clears the context and marks it completed.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.session.SessionContext;

import java.lang.ref.WeakReference;

public class ResumingState extends BaseState {

    private WeakReference<Activity> activityRef;

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public boolean isRecordingPhase() {
        return false;
    }

    @Override
    public void onResumed(SessionContext context) {
        context.transitionTo(new ReactivatedState());
        // abortSession runs after the switch, so ReactivatedState receives any events the abort
        // produces.
        context.abortSession();

    }

    @Override
    public void onSessionPaused(SessionContext context) {
        // The context is wiped before entering CompletedState, and that state only acts again on a
        // kill.
        context.clearState();
        context.transitionTo(new CompletedState());
    }
}
