/*
 * Hands the events held in a DiagnosticEventStore to a publisher for queued sending.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing;

import android.content.Context;

import com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence.DiagnosticEventStore;

public interface DiagnosticEventPublishable {

    void queueEvents(final Context context, final DiagnosticEventStore store);
}
