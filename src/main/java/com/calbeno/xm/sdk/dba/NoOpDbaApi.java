/*
 * Implements DbaApi with no behaviour, so calls made through it have no effect. Each void method
 * has an empty body, and each query returns a fixed neutral value: false for the state checks,
 * null for the page event, test-group value and visitor id, an empty list of masked views,
 * "DBA_DISABLED" as the session id and ALLOW_NEVER as the permission option. It holds no fields,
 * so all instances behave the same and no call order matters.
 */
package com.calbeno.xm.sdk.dba;

import android.app.Activity;
import android.view.View;

import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.hoover.HooverEventListener;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.PageChangeEvent;
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason;
import com.calbeno.xm.sdk.internal.DBAProxy;
import com.calbeno.xm.sdk.internal.RecordingPermissionOption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NoOpDbaApi implements DbaApi {

    @Override
    public void startRecording2() {

    }

    @Override
    public void beginSession() {

    }

    @Override
    public void clearSession() {

    }

    @Override
    public void endSession() {

    }

    @Override
    public void pauseSession() {

    }

    @Override
    public void resumeSession() {

    }

    @Override
    public String getSessionId() {
        // Fixed session id, the same on every call.
        return "DBA_DISABLED";
    }

    @Override
    public void setSessionState(int sessionState) {

    }

    @Override
    public void setSessionTimeout(long timeout) {

    }

    @Override
    public void startRecording() {

    }

    @Override
    public void stopRecording() {

    }

    @Override
    public void stopRecording2() {

    }

    @NotNull
    @Override
    public RecordingPermissionOption getOption() {
        // Reports that recording is never permitted.
        return RecordingPermissionOption.ALLOW_NEVER;
    }

    @Override
    public void requestRecordingPermissions() {

    }

    @Override
    public boolean isRecording() {
        // Always false, because nothing is ever recorded here.
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onFirstPageResumed() {

    }

    @Override
    public void onPageChange() {

    }

    @Override
    public void setScreenName(String screenName) {

    }

    @Override
    public PageChangeEvent getPageChangeEvent(boolean consume) {
        // Always null, so callers must handle a missing event.
        return null;
    }

    @Override
    public void maskView(View view) {

    }

    @Override
    public void unmaskView(View view) {

    }

    @Override
    public List<WeakReference<View>> getMaskedViews() {
        // A new list on each call, so a caller that changes it affects no later result.
        return new ArrayList<>();
    }

    @Override
    public void onNetworkTypeChanged(final NetworkType networkType) {

    }

    @Override
    public void addEventObserver(final DBAEventObserver observer) {

    }

    @Override
    public void setHooverListener(final HooverEventListener hooverEventListener) {

    }

    @Override
    public void sendHooverEvent(final HooverEvent hooverEvent) {

    }

    @Override
    public void flushEvents() {

    }

    @Override
    public void addStateChangedListener(@NotNull DBAProxy.PermissionStateChangedListener listener) {

    }

    @Override
    public void setOption(@NotNull RecordingPermissionOption option) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void resetSession() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void closeSession() {

    }

    @Override
    public void pauseRecording() {

    }

    @Override
    public void refreshSession() {

    }

    @Override
    public void uploadSession() {

    }

    @Override
    public void suspendSession() {

    }

    @Override
    public void setTestGroupValue(String key, String value) {

    }

    @Override
    public String getTestGroupValue(String key) {
        // Always null, whatever key is given.
        return null;
    }

    @Override
    public boolean isDbaEnabled() {
        // Always false, whatever was passed to setDbaEnabled.
        return false;
    }

    @Override
    public String getVisitorIdString() {
        // Returns null here, while DbaManager returns an empty string when no id exists.
        return null;
    }

    @Override
    public void resetVisitorId() {

    }

    @Override
    public void setDbaEnabled(boolean dbaEnabled) {

    }

    @Override
    public void onStorageExhausted(String reason) {

    }

    @Override
    public void onRecordingEnabled() {

    }

    @Override
    public void onRecordingStopped(StopReason stopReason) {

    }

    @Override
    public void onAppForeground() {

    }

    @Override
    public boolean hasActiveSession() {
        // Always false, since no session is ever started.
        return false;
    }

    @Override
    public boolean isSessionInProgress() {
        return false;
    }
}
