package com.calbeno.xm.sdk.common.utils;

/**
 * Switches for diagnosing the SDK; all off in normal use.
 */
public class DebugFlags {
    public static boolean suppressSpamLogs = true;
    public static boolean devLoggingEnabled = false;
    public static boolean showStringKeys = false;
}
