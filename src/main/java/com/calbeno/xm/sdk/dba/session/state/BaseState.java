/*
 * Gives every SessionState callback a default. Queries answer false, except canBeInterrupted,
 * which answers true. getSessionId returns null, nextState returns the state itself, and most
 * events are ignored. A few defaults do act. An app background clears state and goes to
 * SetupState. An app resume clears, flushes and goes to RecordingState. A job start removes the
 * activity and goes to StoppedState. A page change is forwarded to the recorder. A finished chunk
 * is handled according to its stop reason. Concrete states override only the events they react to.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason;
import com.calbeno.xm.sdk.dba.session.Recorder;

public abstract class BaseState implements SessionState {
    /**
     * Serialized with the concrete class name, e.g.
     * com.calbeno.xm.sdk.dba.session.state.SetupState, so each stored state records its subclass.
     */
    @SerializedName("type")
    String type = this.getClass().getName();

    @Override
    public boolean isRecordingPhase() {
        return false;
    }

    @Override
    public boolean hasActiveSession() {
        return false;
    }

    @Override
    public boolean isReactivating() {
        return false;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onActivityStopped(Activity activity, Recorder recorder) {
    }

    @Override
    public void onActivityPaused(Activity activity, Recorder recorder) {
    }

    @Override
    public void onActivityClosed(Recorder recorder, Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
    }

    @Override
    public void onCleared(Recorder recorder) {
    }

    @Override
    public void onReturnToPage(Recorder recorder) {

    }

    /**
     * Defaults to true. Of the states shown, RecordingState is the one that answers false.
     */
    @Override
    public boolean canBeInterrupted() {
        return true;
    }

    @Override
    public void onTimeout(Recorder recorder) {
    }

    @Override
    public void onKilled(Recorder recorder) {
    }

    @Override
    public void onStart(Recorder recorder) {
    }

    @Override
    public void onNetworkChanged(Recorder recorder, NetworkType networkType) {

    }

    @Override
    public void onIdle(Recorder recorder) {

    }

    @Override
    public void onSessionReset(Recorder recorder) {

    }

    @Override
    public void onSessionStopped(Recorder recorder) {
    }

    @Override
    public void onSessionPaused(Recorder recorder) {
    }

    @Override
    public void onResumed(Recorder recorder) {

    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void onFinalize(Recorder recorder) {
    }

    /**
     * Returning this means the default branch of onChunkFinished finalizes the current state
     * itself. Overrides redirect that branch to a successor.
     */
    public SessionState nextState() {
        return this;
    }

    @Override
    public boolean isStoppable() {
        return false;
    }

    @Override
    public void onAppStart(Context context, Recorder recorder) {

    }

    @Override
    public void onActivityAttached(Recorder recorder, Activity activity) {

    }

    @Override
    public void onAppBackground(Context context, Recorder recorder) {
        // clearState runs before the transition, so SetupState takes over after the recorder's
        // state is cleared. ReactivatedState overrides this method with a no-op.
        recorder.clearState();
        recorder.transitionTo(new SetupState());
    }

    @Override
    public void onEventReady(Recorder recorder, Activity activity, String experienceid, String testgroup, boolean randomized) {

    }

    @Override
    public void onPageChanged(Recorder recorder, Activity activity) {
        // This is the only default here that tolerates a null recorder. The other acting defaults
        // call it directly.
        if (recorder != null) {
            recorder.onPageChange();
        }
    }

    @Override
    public void onBlacklistChecked(Recorder recorder, boolean isBlacklisted) {

    }

    @Override
    public void onAppResumed(Context context, Recorder recorder) {
        // The order is clear, then flush, then switch to RecordingState. SetupState overrides this
        // to switch without clearing or flushing.
        recorder.clearState();
        recorder.flush();
        recorder.transitionTo(new RecordingState());
    }

    @Override
    public void onStartWithJob(Recorder recorder, Activity activity, JobDispatcher dispatcher, String key, String artifactPath) {
        // The dispatcher, key and artifact path are ignored by this default. It only drops the
        // activity and moves to StoppedState.
        recorder.removeActivity(activity);
        recorder.transitionTo(new StoppedState());
    }

    @Override
    public void onStopRequested(Recorder recorder) {

    }

    @Override
    public void onChunkFinished(Recorder recorder, StopReason reason) {
        // SessionEnd, SessionAborted and AppExit only finish the recording. SessionTimeout also
        // schedules a restart. Any other reason calls onFinalize on nextState(). For EndingState,
        // which keeps the default nextState, that persists the session and moves to
        // ForegroundState.
        switch (reason.getReason()) {
            case SessionEnd:
            case SessionAborted:
            case AppExit:
                recorder.finishRecording();
                break;
            case SessionTimeout:
                recorder.finishRecording();
                recorder.scheduleRestart();
                break;
            default:
                this.nextState().onFinalize(recorder);
                break;
        }
    }
}
