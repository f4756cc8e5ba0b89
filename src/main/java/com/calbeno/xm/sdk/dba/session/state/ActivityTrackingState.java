/*
 * Tracks the foreground activity after a session has stopped. Recording starts whenever a
 * different activity resumes, unless the configured notification type is EXIT_INVITE. Pausing an
 * activity removes it and forgets it. Closing removes it and moves to ResumingState. An app resume
 * moves to ReactivatedState and aborts the session, and a session pause clears state and moves to
 * CompletedState.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.dba.session.Recorder;

import java.lang.ref.WeakReference;

public class ActivityTrackingState extends BaseState {

    /**
     * A weak reference, so this state does not keep the activity alive. It is compared by identity
     * so that the same activity resuming twice does not restart recording.
     */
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
    public void onActivityPaused(Activity activity, Recorder recorder) {
        recorder.removeActivity(activity);
        if (activityRef != null) {
            // Once the reference is cleared, the next resume of even the same activity counts as
            // new and starts recording again.
            activityRef.clear();
        }
    }

    @Override
    public void onResumed(Recorder recorder) {
        recorder.transitionTo(new ReactivatedState());
        recorder.abortSession();
    }

    @Override
    public void onActivityClosed(Recorder recorder, Activity activity) {
        recorder.removeActivity(activity);
        recorder.transitionTo(new ResumingState());
    }

    @Override
    public void onActivityResumed(Activity activity, Recorder recorder) {
        CoreContext context = CoreContext.getInstance(activity);
        // trackPages is false only for EXIT_INVITE. In that mode no resume starts recording and
        // activityRef is left unchanged.
        boolean trackPages = context.getConfiguration().getNotificationType() != IConfiguration.NotificationType.EXIT_INVITE;
        // Example: A resumes, so recording starts and ref=A. A resumes again and is skipped. B
        // resumes, so recording starts and ref=B. If A pauses between resumes, the ref is cleared
        // and A records again.
        if (trackPages && (activityRef == null || activityRef.get() != activity)) {
            recorder.startRecording(activity);
            activityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onReturnToPage(Recorder recorder) {

        recorder.finishPage();
    }

    @Override
    public void onTimeout(Recorder recorder) {
        recorder.endSession();
    }

    @Override
    public void onSessionPaused(Recorder recorder) {
        recorder.clearState();
        recorder.transitionTo(new CompletedState());
    }
}
