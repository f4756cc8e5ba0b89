/*
 * Process-wide static flags for whether DBA is enabled, initialized and running.
 */
package com.calbeno.xm.sdk.dba.utils;

public class DbaSamplingFlags {
    public static boolean isEnabled = false;
    public static boolean isInitialized = false;
    public static boolean isRunning = false;
}
