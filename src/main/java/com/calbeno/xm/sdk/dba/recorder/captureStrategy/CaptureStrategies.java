/*
 * A final class that declares no members at all.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

public final class CaptureStrategies {
}
