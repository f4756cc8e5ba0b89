/*
 * A storage check used when a paused session resumes. It reports an active session, and its
 * awaitActivity restarts recording on the held activity and resets the timers.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.dba.session.Recorder;

public class ResumeCheckState extends StorageCheckState {
    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {

        // The superclass stores the activity first. The activity is then attached and the current
        // recording stopped, so that awaitActivity has an activity to use later.
        super.onActivityResumed(activity, recorder);

        recorder.attachActivity(activity);
        recorder.stopRecording();
    }

    @Override
    public boolean hasActiveSession() {
        return true;
    }

    @Override
    public void awaitActivity(Recorder recorder) {

        // A visible activity leads to ActiveSessionState with the recorder's current id, and an
        // invisible one to ForwardState. Recording starts after the transition in both cases. With
        // no activity the state moves to BackgroundState, and neither recording nor the timers are
        // touched.
        if (this.activity != null) {
            if (recorder.isActivityVisible(this.activity)) {
                recorder.transitionTo(new ActiveSessionState(recorder.getSessionId()));
            } else {
                recorder.transitionTo(new ForwardState());
            }

            recorder.startRecording(this.activity);
            recorder.resetTimers();
        } else {
            recorder.transitionTo(new BackgroundState());
        }
    }
}
