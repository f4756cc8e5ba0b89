/*
 * State for a session with a known id that is currently recording. It reports both an active
 * session and a recording phase, and its successor is a PausedSessionState with the same id. Gson
 * stores the id under "sessionId", while the activity field is transient and is not serialized.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.dba.session.Recorder;
import com.calbeno.xm.sdk.dba.session.SessionStateTransitions;

public class ActiveSessionState extends SessionStateTransitions {
    @SerializedName("sessionId")
    protected String sessionId;

    protected transient Activity activity;

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
        // If the resumed activity is not visible, the state first switches to ForwardState.
        // Recording starts for the activity in both cases, and the activity is kept on this object
        // even after the state has been replaced.
        if (!recorder.isActivityVisible(activity)) {
            recorder.transitionTo(new ForwardState());
        }
        recorder.startRecording(activity);
        this.activity = activity;
    }

    @Override
    public void onSessionPaused(Recorder recorder) {
    }

    @Override
    public boolean hasActiveSession() {
        return true;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public ActiveSessionState(String sessionID) {
        this.sessionId = sessionID;
    }

    @Override
    public boolean isRecordingPhase() {
        return true;
    }

    @Override
    public SessionState nextState() {
        return new PausedSessionState(this.getSessionId());
    }
}
