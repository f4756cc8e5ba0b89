/*
 * Hands a job to the background queue. It serializes the job to JSON with JobQueueIntentService's
 * own Gson setup, stores the JSON under that service's extra key and enqueues the intent with the
 * service. Failures are reported as diagnostic events through DbaManager instead of being thrown
 * to the caller.
 */
package com.calbeno.xm.sdk.dba.jobQueue;

import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;

public class IntentJobDispatcher implements JobDispatcher {
    private Context context;

    public IntentJobDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void dispatch(Job2 job) {
        try {
            String jsonInput = JobQueueIntentService.serialize(job);

            // A null JSON string is logged, and no intent is enqueued.
            if (jsonInput == null) {
                DiagnosticEvent diagnosticEvent = new DiagnosticEvent(DiagnosticEvent.EventType2.BEGIN_SENDING_CHUNKS, false, "Failed to deserialise SubmitVideoChunksJob");
                DbaManager.getInstance().logDiagnosticEvent(diagnosticEvent);
            } else {
                Intent intent = new Intent(context, JobQueueIntentService.class);
                intent.putExtra(JobQueueIntentService.EXTRA_SERIALIZED_JOB_KEY, jsonInput);
                JobQueueIntentService.enqueue(this.context, intent);
            }
        } catch (Exception e) {
            DiagnosticEvent diagnosticEvent = new DiagnosticEvent(DiagnosticEvent.EventType2.BEGIN_SENDING_CHUNKS, false, "Failed to start SubmitVideoChunksJob. Reason: " + e.toString());
            DbaManager.getInstance().logDiagnosticEvent(diagnosticEvent);
        }
    }
}
