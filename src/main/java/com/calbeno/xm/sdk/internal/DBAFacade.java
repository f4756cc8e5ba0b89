/*
 * Routes the SDK's session-recording calls to a DbaApi kept in the static recordingContext, which
 * every instance shares. It also drives that same object in response to session, survey and
 * activity-lifecycle events. The three-argument constructor sets the shared context, subscribes to
 * the StateManager's session events, creates the HooverStream and registers for activity
 * callbacks. Methods that go through getRecordingModule fall back to a NoOpDbaApi while the
 * context is null. Methods that call recordingContext directly need it set first, either by that
 * constructor or by setRecordingModule.
 */
package com.calbeno.xm.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calbeno.xm.sdk.LifecycleCallbacks;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.InternalLifecycleObserverSync;
import com.calbeno.xm.sdk.common.events.TriggerEventObserver;
import com.calbeno.xm.sdk.common.session.SessionEventObserver;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.dba.DBAEventObserver;
import com.calbeno.xm.sdk.dba.DbaApi;
import com.calbeno.xm.sdk.dba.NoOpDbaApi;
import com.calbeno.xm.sdk.dba.controls.RecordingNotification;
import com.calbeno.xm.sdk.dba.hoover.HooverEventListener;
import com.calbeno.xm.sdk.dba.hoover.HooverStream;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.SessionStartedEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public class DBAFacade implements SessionEventObserver, TriggerEventObserver, InternalLifecycleObserverSync {

    private HooverStream hooverStream;

    /**
     * Because it is static, a new facade or setRecordingModule replaces the context seen by every
     * instance, including a stub's inherited methods.
     */
    public static DbaApi recordingContext;

    private StateManager stateManager;

    public DBAFacade() {
    }

    /**
     * The no-argument constructor skips all of this registration and leaves hooverStream null.
     */
    public DBAFacade(Application context, DbaApi recordingContext, StateManager stateManager) {
        DBAFacade.recordingContext = recordingContext;
        this.stateManager = stateManager;

        stateManager.addSessionEventObserver(this);

        hooverStream = new HooverStream(context);
        LifecycleCallbacks.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Delegates to resetSession; the timed overload instead passes the timeout to
     * setSessionTimeout.
     */
    public void pauseRecording() {
        recordingContext.resetSession();
    }

    public void pauseRecording(long timeout) {
        recordingContext.setSessionTimeout(timeout);
    }

    public void setRecordingPermission(boolean isEnabled) {
        getRecordingModule().setEnabled(isEnabled);
    }

    public void setRecordingPermission(RecordingPermissionOption option) {
        getRecordingModule().setOption(option);
    }

    /**
     * Builds a new RecordingNotification from the application context and dismisses it right away.
     */
    private void hideNotification() {
        RecordingNotification recordingNotification = getRecordingControls(CoreContext.getInstance().getApplication().getApplicationContext());
        recordingNotification.dismiss();
    }

    private synchronized static void setRecordingContext(DbaApi value) {
        recordingContext = value;
    }

    @Override
    public void sessionStarted() {
    }

    @Override
    public void sessionEnded() {
        // Pending events are flushed before the notification is hidden.
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON, "EXP session ended");
        recordingContext.flushEvents();
        hideNotification();
    }

    @Override
    public void onSurveyCompleted(String surveyId) {
    }

    @Override
    public void onSurveyAborted(String surveyId) {
        // An aborted survey and a declined invite both end the session, while completion and
        // presentation leave it alone.
        recordingContext.endSession();
    }

    @Override
    public void onInvitePresented(String surveyId) {
    }

    @Override
    public void onReactivated() {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Reactivated");
        recordingContext.refreshSession();

    }

    @Override
    public void onInviteAccepted(String surveyId) {

        // Starts the session; the session id read afterwards is not stored.
        recordingContext.beginSession();
        recordingContext.getSessionId();

    }

    @Override
    public void onInviteDeclined(String surveyId) {
        recordingContext.endSession();
    }

    public boolean isRecordingPendingReactivation() {
        return recordingContext.isRecording();
    }

    public String getVisitorId() {
        return recordingContext.getVisitorIdString();
    }

    public boolean isRecording() {
        return recordingContext.hasActiveSession();
    }

    public boolean isPaused() {
        // Paused here means no session is in progress.
        return !recordingContext.isSessionInProgress();
    }

    public boolean isRecordingEnabled() {
        return recordingContext.isDbaEnabled();
    }

    public void setCaptureRate(int captureRate) {
        recordingContext.setSessionState(captureRate);
    }

    public void resetCaptureRate() {
        recordingContext.onAppForeground();
    }

    public void setTestGroup(String key, String value) {
        getRecordingModule().setTestGroupValue(key, value);
    }

    public String getTestGroup(String key) {
        return getRecordingModule().getTestGroupValue(key);
    }

    /**
     * @param screenName - String that represents a page.
     */
    public void logPageChange(String screenName) {
        recordingContext.setScreenName(screenName);
    }

    public void resumeRecording() {
        recordingContext.resumeSession();
    }

    public void reactivate() {
        recordingContext.refreshSession();
    }

    public void resetState() {
        recordingContext.resetState();
    }

    public void stopRecording() {
        getRecordingModule().stopRecording2();
    }

    public void maskView(View view) {
        recordingContext.maskView(view);
    }

    public void unmaskView(View view) {
        recordingContext.unmaskView(view);
    }

    /**
     * Needs hooverStream, which only the three-argument constructor creates.
     */
    public void testSocketClient() {
        SessionStartedEvent event = new SessionStartedEvent();

        hooverStream.sendEvent(event);
    }

    public RecordingPermissionOption getRecordingPermissionState() {
        return getRecordingModule().getOption();
    }


    /**
     * While no context is set, each call gets a different new NoOpDbaApi.
     */
    public DbaApi getRecordingModule() {
        if (recordingContext != null) {
            return recordingContext;
        } else {
            return new NoOpDbaApi();
        }
    }

    public void registerInterfaceActivity() {
        // Resumes only when a session is already active.
        if (isRecording()) {
            recordingContext.resumeSession();
        }
    }

    public void setRecordingModule(DbaApi module) {
        setRecordingContext(module);
    }

    //region Activity callback methods

    @Override
    public void activityCreated(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Started, resumed, paused and stopped are forwarded to the context; created, save-state and
     * destroyed do nothing.
     */
    @Override
    public void activityStarted(Activity activity) {
        recordingContext.onActivityStarted(activity);
    }

    @Override
    public void activityResumed(Activity activity) {
        recordingContext.onActivityResumed(activity);
    }

    @Override
    public void activityPaused(Activity activity) {
        recordingContext.onActivityPaused(activity);
    }

    @Override
    public void activityStopped(Activity activity) {
        recordingContext.onActivityStopped(activity);
    }

    @Override
    public void activitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void activityDestroyed(Activity activity) {

    }

    //endregion

    public void resetRecordingPermission() {
        // These permission and recording calls go through getRecordingModule, so they reach a
        // NoOpDbaApi while no context is set.
        getRecordingModule().startRecording();
    }

    public void requestBeginRecording() {
        getRecordingModule().startRecording2();
    }

    public void removePermissionListener() {
        getRecordingModule().stopRecording();
    }

    public void setPermissionListener(DBAProxy.PermissionStateChangedListener permissionListener) {
        getRecordingModule().addStateChangedListener(permissionListener);
    }

    public RecordingNotification getRecordingControls(Context context) {
        // Each call returns a new notification object.
        return new RecordingNotification(context);
    }

    public void enableRecording() {
        // Enabling sets the DBA flag, while disableRecording suspends the session instead of
        // clearing that flag.
        recordingContext.setDbaEnabled(true);
    }

    public void disableRecording() {
        recordingContext.suspendSession();
    }

    public void addDBAObserver(DBAEventObserver observer) {
        recordingContext.addEventObserver(observer);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getRecordingModule().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void sendHooverEvent(HooverEvent event) {
        recordingContext.sendHooverEvent(event);
    }

    public void setMaskingDebugEnabled(boolean enabled) {
        // Unlike most direct callers, this does nothing when no context is set.
        if (recordingContext != null) {
            recordingContext.setDbaEnabled(enabled);
        }
    }

    public List<WeakReference<View>> getMaskedViews() {
        return recordingContext.getMaskedViews();
    }

    public void setHooverListener(HooverEventListener listener) {
        recordingContext.setHooverListener(listener);
    }
}
