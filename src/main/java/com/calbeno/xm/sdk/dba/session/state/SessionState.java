/*
 * The contract for every session state: queries that describe the current phase, plus event
 * callbacks that each receive the Recorder. A state acts and picks its successor through
 * transitionTo. BaseState supplies defaults, and concrete states override the events they handle.
 * The callbacks return nothing, so a state takes effect only through the recorder.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;
import android.content.Context;

import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason;
import com.calbeno.xm.sdk.dba.session.Recorder;

public interface SessionState {
    String getSessionId();

    boolean isRecordingPhase();

    boolean hasActiveSession();

    boolean canBeInterrupted();

    boolean isStoppable();

    boolean isReactivating();

    boolean isTerminal();

    /**
     * BaseState.onChunkFinished calls onFinalize on this result for stop reasons other than end,
     * abort, exit and timeout.
     */
    SessionState nextState();

    void onIdle(Recorder recorder);

    void onActivityStopped(Activity activity, Recorder recorder);

    void onActivityPaused(Activity activity, Recorder recorder);

    void onActivityClosed(Recorder recorder, Activity activity);

    void onActivityAttached(Recorder recorder, Activity activity);

    void onActivityResumed(Activity activity, Recorder recorder);

    void onCleared(Recorder recorder);

    void onKilled(Recorder recorder);

    void onNetworkChanged(Recorder recorder, NetworkType networkType);

    void onReturnToPage(Recorder recorder);

    void onPageChanged(Recorder recorder, Activity activity);

    /**
     * The last parameter is named templateid here but randomized in the implementations.
     * ForwardState passes it unchanged to notifyUser.
     */
    void onEventReady(Recorder recorder, Activity activity, String experienceid, String testgroup, boolean templateid);

    void onAppStart(Context context, Recorder recorder);

    void onStart(Recorder recorder);

    void onStartWithJob(Recorder recorder, Activity activity, JobDispatcher dispatcher, String key, String artifactPath);

    void onAppResumed(Context context, Recorder recorder);

    void onAppBackground(Context context, Recorder recorder);

    void onResumed(Recorder recorder);

    void onTimeout(Recorder recorder);

    void onFinalize(Recorder recorder);

    void onChunkFinished(Recorder recorder, StopReason reason);

    void onSessionStopped(Recorder recorder);

    void onSessionReset(Recorder recorder);

    void onSessionPaused(Recorder recorder);

    void onStopRequested(Recorder recorder);

    void onBlacklistChecked(Recorder recorder, boolean isBlacklisted);
}
