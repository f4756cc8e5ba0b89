/*
 * Runs queued jobs in the background. The dispatcher side calls serialize and enqueue. Later,
 * onHandleWork reads the JSON extra, rebuilds the job with deserialize and executes it while an
 * OperationTimer measures the run. serialize and deserialize both get their Gson from createGson,
 * which registers CustomJsonProcessor for the whole Job2 hierarchy, so jobs written by one are
 * read back through the same adapter.
 */
package com.calbeno.xm.sdk.dba.jobQueue;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.json.CustomJsonProcessor;
import com.calbeno.xm.sdk.common.utils.IDGenerator;
import com.calbeno.xm.sdk.dba.perfLog.OperationTimer;

/*
The JobQueueIntentService is used to deserialise job, execute it and then log the result
 */
public class JobQueueIntentService extends JobIntentService {

    public static final String EXTRA_SERIALIZED_JOB_KEY = "EXTRA_SERIALIZED_JOB";
    /**
     * All work for this service is enqueued under this one ID, as JobIntentService expects the
     * same ID for every enqueue of the same service class.
     */
    static final int JOB_QUEUE_ID = IDGenerator.generateUniqueID("com.calbeno.xm.sdk.dba", "jobQueueIntentService", 8);

    private static Gson createGson() {
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(Job2.class, new CustomJsonProcessor())
                .create();
    }

    public static void enqueue(Context context, Intent workIntent) {
        JobIntentService.enqueueWork(context, JobQueueIntentService.class, JOB_QUEUE_ID, workIntent);
    }

    public static Job2 deserialize(String jobJson) throws JsonSyntaxException {
        Gson g = createGson();
        return g.fromJson(jobJson, Job2.class);
    }

    public static String serialize(Job2 job) {
        Gson g = createGson();
        return g.toJson(job);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.JOB_QUEUE, "RUNNING JOB");
        Job2 job = null;

        if (intent != null) {
            String jobJson = intent.getStringExtra(EXTRA_SERIALIZED_JOB_KEY);
            // Missing or empty JSON means no job is built and nothing runs.
            if (jobJson != null && !jobJson.isEmpty()) {
                try {
                    job = deserialize(jobJson);
                } catch (JsonSyntaxException e) {
                    Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.JOB_QUEUE, "Unable to deserialize jobJson");
                }

                if (job != null) {
                    OperationTimer timer = new OperationTimer(job.getVisitorId(), job.getSessionId());
                    timer.start();

                    job.execute(getApplication());

                    // Reached only when execute returns normally; an exception from execute skips
                    // stopping and logging the timer.
                    timer.stop();
                    timer.log(getApplicationContext());
                }
            }
        }
    }
}
