/*
 * Gzip is always on for diagnostic payloads; isEnabled returns true.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing;

public class GzipPolicy {

    public static boolean isEnabled() {
        return true;
    }
}
