/*
 * Only start does anything here, switching to capturing through the inherited transition.
 */
package com.calbeno.xm.sdk.dba.recorder.captureState;

public class DetachedCaptureState extends AbstractCaptureState {
}
