/*
 * Contract for a holder of a swappable PermissionHandlerState that can be reset, released, checked
 * for activity and asked to request access.
 */
package com.calbeno.xm.sdk.dba.recorder.permissions;

import com.calbeno.xm.sdk.dba.recorder.permissions.states.PermissionHandlerState;

import org.jetbrains.annotations.NotNull;

public interface PermissionStateHandler {

    void setState(@NotNull PermissionHandlerState state);
    void reset();
    void release();

    @NotNull PermissionHandlerState getState();
    boolean isActive();

    void requestAccess();
}
