/*
 * Sends stored diagnostic events to the diagnostic logging URL taken from the environment.
 * queueEvents schedules work through the inherited queueRunnable; that work loads every stored
 * event as one batch, serializes it as JSON without HTML escaping and posts it with a JSON content
 * type, gzipped as GzipPolicy says. The batch itself travels as the request payload, so the result
 * callback can hand it back to DiagnosticEventLogger on success or failure.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing;

import android.content.Context;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.eventLogging.publishing.EventPublisher;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.DiagnosticEventLogger;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence.DiagnosticEventStore;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.serialization.DiagnosticEventSerializer;

public class DiagnosticEventPublisher extends EventPublisher implements DiagnosticEventPublishable {

    @Override
    public void queueEvents(final Context context, final DiagnosticEventStore store) {
        queueRunnable(context, new Runnable() {

            @Override
            public void run() {
                // The store is read inside the runnable, so the batch reflects the store at the
                // time the queued work runs.
                EventBatch eventBatch = store.loadBatch(context);
                transmitBatch(eventBatch);
            }
        });
    }


    private void transmitBatch(EventBatch eventBatch) {
        String postString = DiagnosticEventSerializer.getGsonNoHtmlEscape().toJson(eventBatch);
        transmitPayloadJSON(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_DIAGNOSTIC_LOGGING_URL), getRequestHeaderSet(), postString, eventBatch, transmitCallback, isGzipEnabled());
    }


    Callback transmitCallback;


    public DiagnosticEventPublisher() {
        super();
        // The callback must exist before any queueEvents call, since transmitBatch passes
        // transmitCallback as it stands.
        initTransmitResultCallback();
    }



    //------------------------------------------------- EventPublisher impl
    @Override
    public HeaderSet getRequestHeaderSet() {
        return new HeaderSet().addContentType("application/json;charset=utf-8");
    }



    //------------------------------------------------- EventPublisher impl
    @Override
    public void initTransmitResultCallback() {
        transmitCallback = new Callback() {

            @Override
            public void onFailure(Callback.TransmitError error, Object payload, String erroMessage, boolean statusCode) {
                Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, String.format("Payload transmission failed : %s : %s", error, erroMessage));
                // The cast relies on transmitBatch always giving the EventBatch as the payload.
                DiagnosticEventLogger.handleTransmitError((EventBatch)payload, error);
            }

            @Override
            public void onSuccess(Object payload) {
                Logging.log(Logging.LogLevel.INFO, LogTags.EVENTS, "Payload transmitted successfully");
                DiagnosticEventLogger.finishTransmission((EventBatch)payload);
            }
        };
    }



    //------------------------------------------------- EventPublisher impl
    @Override
    public boolean isGzipEnabled() {
        return GzipPolicy.isEnabled();
    }
}
