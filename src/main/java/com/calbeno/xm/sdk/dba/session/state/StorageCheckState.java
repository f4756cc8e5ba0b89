/*
 * Waits for the blacklist result before recording goes on. A blacklisted version moves to
 * InactiveState and aborts the session. Otherwise, if the recorder has an active session,
 * awaitActivity starts recording on the remembered activity and moves to ForwardState, or to
 * BackgroundState when none is held. With no active session, proceed moves to RecordingState. When
 * blacklist checking is disabled, a timeout stands in for a not-blacklisted result. Subclasses
 * override awaitActivity to change the active-session path.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.ExpProperties;
import com.calbeno.xm.sdk.dba.session.Recorder;

public class StorageCheckState extends BaseState {

    /**
     * Set by onActivityResumed or by a subclass constructor. While it is null, awaitActivity goes
     * to BackgroundState.
     */
    protected Activity activity;

    @Override
    public void onBlacklistChecked(Recorder recorder, boolean isBlacklisted) {
        if (isBlacklisted) {
            Logging.log(Logging.LogLevel.INFO, LogTags.BLACKLIST, "Current version is in version blacklist: session cancelled");
            recorder.transitionTo(new InactiveState());
            recorder.abortSession();
        } else {
            Logging.log(Logging.LogLevel.INFO, LogTags.BLACKLIST, "Current version is not in version blacklist: proceeding with storage check");
            if (recorder.hasActiveSession()) {
                awaitActivity(recorder);
            } else {
                proceed(recorder);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
        this.activity = activity;
    }

    @Override
    public void onStart(Recorder recorder) {
        recorder.transitionTo(new PausedState());
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onTimeout(Recorder recorder) {
        super.onTimeout(recorder);

        // When blacklist checking is disabled, the timeout itself proceeds as if the version were
        // not blacklisted. When it is enabled, a timeout does nothing here.
        if (!ExpProperties.instance().getBlacklistEnabled()) {
            this.onBlacklistChecked(recorder, false);
        }
    }

    public void proceed(Recorder recorder) {
        recorder.transitionTo(new RecordingState());
    }

    public void awaitActivity(Recorder recorder) {
        if (this.activity != null) {
            // Recording starts before the switch to ForwardState. ResumeCheckState does the
            // opposite, switching first.
            recorder.startRecording(this.activity);
            recorder.transitionTo(new ForwardState());
        } else {
            recorder.transitionTo(new BackgroundState());
        }
    }
}
