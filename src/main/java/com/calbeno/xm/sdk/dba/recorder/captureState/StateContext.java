/*
 * Lets a state replace the current one; the machine's implementation returns null.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

public interface StateContext {
    Void setState(CaptureState state);
}
