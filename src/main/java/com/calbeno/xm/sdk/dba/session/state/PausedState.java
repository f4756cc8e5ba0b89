/*
 * Models a paused session that cannot be interrupted and refuses incoming jobs. A pause event
 * wipes the context state and restarts at SetupState. A stop moves on to ResumingState.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.session.SessionContext;

public class PausedState extends BaseState {

    @Override
    public boolean canBeInterrupted() {
        // Returning false marks this state as one that must not be interrupted, unlike the base
        // default.
        return false;
    }

    @Override
    public void onSessionPaused(SessionContext context) {
        // The state is cleared before SetupState takes over, so setup starts from an empty
        // context.
        context.clearState();
        context.transitionTo(new SetupState());
    }

    @Override
    public void onStartWithJob(SessionContext context, Activity activity, JobDispatcher jobQueue, String appId, String jobId) {
        // do nothing - cannot accept jobs in paused state
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onSessionStopped(SessionContext context) {
        // The context state is left intact here, so ResumingState still has what was recorded
        // before the stop.
        context.transitionTo(new ResumingState());
    }

}
