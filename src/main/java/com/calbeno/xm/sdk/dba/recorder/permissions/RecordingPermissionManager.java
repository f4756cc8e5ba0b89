/*
 * Contract for driving recording under a permission: it starts and stops recording, takes the
 * permission-request result, enables or disables, holds a RecordingPermissionOption and registers
 * state-change listeners.
 */
package com.calbeno.xm.sdk.dba.recorder.permissions;

import com.calbeno.xm.sdk.internal.DBAProxy;
import com.calbeno.xm.sdk.internal.RecordingPermissionOption;

import org.jetbrains.annotations.NotNull;

public interface RecordingPermissionManager {

    void stopRecording();
    void startRecording();
    void dispose();
    /**
     * Matches Android's permission-result callback, where grantResults lines up index by index
     * with permissions.
     */
    void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults);

    void addStateChangedListener(@NotNull DBAProxy.PermissionStateChangedListener listener);
    void setEnabled(boolean enabled);
    void setOption(@NotNull RecordingPermissionOption option);

    @NotNull
    RecordingPermissionOption getOption();
}
