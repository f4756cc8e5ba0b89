/*
 * Declares the operations the rest of the SDK uses to drive session replay, grouped into session
 * control, recording, page and activity hooks, view masking, test groups, hoover events, visitor
 * id and storage exhaustion. It extends RecordingPermissionManager, so every implementation also
 * answers the permission calls. DbaManager implements it with real behaviour and NoOpDbaApi with
 * empty methods and fixed return values.
 */
package com.calbeno.xm.sdk.dba;

import android.app.Activity;
import android.view.View;

import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.hoover.HooverEventListener;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.PageChangeEvent;
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason;
import com.calbeno.xm.sdk.dba.recorder.permissions.RecordingPermissionManager;

import java.lang.ref.WeakReference;
import java.util.List;

public interface DbaApi extends RecordingPermissionManager {

    // Session Control Methods
    void startRecording2();

    void beginSession();

    void clearSession();

    void endSession();

    void pauseSession();

    void resumeSession();

    boolean hasActiveSession();

    void resetSession();

    boolean isSessionInProgress();

    void closeSession();

    void pauseRecording();

    void refreshSession();

    void uploadSession();

    void suspendSession();

    /**
     * In DbaManager the answer comes from the loaded configuration, not from the flag passed to
     * setDbaEnabled.
     */
    boolean isDbaEnabled();

    // Session State
    String getSessionId();

    void setSessionState(int sessionState);

    void setSessionTimeout(long timeout);

    // Recording Methods
    void requestRecordingPermissions();

    void stopRecording2();

    void onRecordingEnabled();

    void onRecordingStopped(StopReason stopReason);

    boolean isRecording();

    // Recording state transition methods
    void onAppForeground();

    /**
     * Redeclared from RecordingPermissionManager. DbaManager forwards it to its permission handler
     * and NoOpDbaApi ignores it.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    // Viewmodel State
    void setScreenName(String screenName);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onFirstPageResumed();

    void onPageChange();

    /**
     * Callers must handle null: NoOpDbaApi always returns it, and DbaManager returns it before a
     * session controller is set.
     */
    PageChangeEvent getPageChangeEvent(boolean consume);

    // View-based masking methods
    void maskView(View view);

    void unmaskView(View view);

    /**
     * The entries are weak references, so a masked view that has been garbage collected shows up
     * as a cleared reference.
     */
    List<WeakReference<View>> getMaskedViews();

    // TestGroups methods
    void setTestGroupValue(String key, String value);

    String getTestGroupValue(String key);

    void setDbaEnabled(boolean dbaEnabled);

    // Hoover module methods
    void onNetworkTypeChanged(final NetworkType networkType);

    void addEventObserver(final DBAEventObserver observer);

    void setHooverListener(final HooverEventListener hooverEventListener);

    void sendHooverEvent(final HooverEvent hooverEvent);

    void flushEvents();

    void resetVisitorId();

    /**
     * No id yields an empty string from DbaManager but null from NoOpDbaApi.
     */
    String getVisitorIdString();

    // Storage exhaustion
    void onStorageExhausted(String reason);

}
