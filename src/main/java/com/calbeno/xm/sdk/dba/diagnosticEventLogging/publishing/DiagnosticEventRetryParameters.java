/*
 * Gives the retry settings of diagnostic event publishing their own preferences key, the fully
 * qualified class name.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing;

import com.calbeno.xm.sdk.common.eventLogging.publishing.RetryParameters;

public class DiagnosticEventRetryParameters extends RetryParameters {


    @Override
    public String getPrefsKey() {
        return DiagnosticEventRetryParameters.class.getName();
    }
}
