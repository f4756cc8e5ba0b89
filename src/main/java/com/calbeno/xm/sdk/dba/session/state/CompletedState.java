/*
 * Acts as the recording-phase state that is not terminal and drops most lifecycle events. Session
 * stops, backgrounding and resumes are all ignored. Only a kill does anything: it logs a storage
 * event, clears the cache and starts a fresh session from ReactivatedState.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.content.Context;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;
import com.calbeno.xm.sdk.dba.session.SessionContext;

public class CompletedState extends BaseState {

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onSessionStopped(SessionContext context) {
        //no-op
    }

    @Override
    public void onAppBackground(Context appContext, SessionContext context) {
        //no-op
    }

    @Override
    public void onKilled(SessionContext context) {
        // The completion event is logged before the cache is cleared, so it is recorded even if
        // the later steps fail.
        EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_GROUP_COMPLETED));

        context.clearCache();
        // The state is switched before initSession, so the new session starts with
        // ReactivatedState already in place to receive its events.
        context.transitionTo(new ReactivatedState());
        context.initSession();
    }

    @Override
    public void onResumed(SessionContext context) {
        // ignored in this state
    }
}
