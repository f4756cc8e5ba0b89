/*
 * Stands for a stopped session that silently swallows start-with-job requests and returns to
 * SetupState when paused. Unlike PausedState, it does not clear the context state before that
 * transition.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.session.SessionContext;

public class StoppedState extends BaseState {

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onStartWithJob(SessionContext context, Activity activity, JobDispatcher jobQueue, String appId, String jobId) {
        // consume event
    }

    @Override
    public void onSessionPaused(SessionContext context) {
        // No clearState call precedes this, so whatever the context holds carries into SetupState.
        context.transitionTo(new SetupState());
    }


}
