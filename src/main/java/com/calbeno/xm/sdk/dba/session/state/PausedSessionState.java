/*
 * Holds the id of a paused session and writes it back to the recorder before handing off on
 * resume, pause and blacklist events, so later states that carry no id still see it. A resumed
 * activity hands over to a StorageCheckState primed with that activity. A pause moves to
 * ResumeCheckState. A blacklist result either deactivates and aborts, or continues the way
 * StorageCheckState does. The id is serialized under "sessionId", and the activity is transient.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.dba.session.Recorder;
import com.calbeno.xm.sdk.dba.session.SessionStateTransitions;

public class PausedSessionState extends SessionStateTransitions {

    @SerializedName("sessionId")
    protected String sessionId;

    protected transient Activity activity;

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
        // The id must be on the recorder before the handoff, because StorageCheckState does not
        // carry one.
        recorder.setSessionId(this.sessionId);
        // The new state records the activity before it becomes current, so its later awaitActivity
        // can start recording on it.
        StorageCheckState state = new StorageCheckState();
        state.onActivityResumed(activity, recorder);
        recorder.transitionTo(state);
    }

    @Override
    public boolean hasActiveSession() {
        return true;
    }

    @Override
    public void onSessionPaused(Recorder recorder) {
        Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE, "Session ended during pause.");
        recorder.setSessionId(this.sessionId);
        recorder.transitionTo(new ResumeCheckState());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void onBlacklistChecked(Recorder recorder, boolean isBlacklisted) {
        recorder.setSessionId(this.sessionId);
        // Blacklisted: InactiveState is set and then the session is aborted. Not blacklisted: the
        // path is chosen from whether the recorder has an active session, not from this state's
        // own hasActiveSession.
        if (isBlacklisted) {
            Logging.log(Logging.LogLevel.INFO, LogTags.BLACKLIST, "Current version is in version blacklist: session cancelled");
            recorder.transitionTo(new InactiveState());
            recorder.abortSession();
        } else {
            Logging.log(Logging.LogLevel.INFO, LogTags.BLACKLIST, "Current version is not in version blacklist: proceeding with storage check");
            if (recorder.hasActiveSession()) {
                awaitActivity(recorder);
            } else {
                // With no active session, proceed moves straight to RecordingState.
                proceed(recorder);
            }
        }
    }

    @Override
    public void onStart(Recorder recorder) {
        // Unlike the other handlers, onStart does not write the id back before moving to
        // PausedState.
        recorder.transitionTo(new PausedState());
    }

    public PausedSessionState(String sessionID) {
        this.sessionId = sessionID;
    }

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    public void proceed(Recorder recorder) {
        recorder.transitionTo(new RecordingState());
    }

    public void awaitActivity(Recorder recorder) {

        // If no activity is held, the state moves to BackgroundState without starting recording.
        // Otherwise recording starts before the switch to ForwardState.
        if (this.activity != null) {
            recorder.startRecording(this.activity);
            recorder.transitionTo(new ForwardState());
        } else {
            recorder.transitionTo(new BackgroundState());
        }
    }
}
