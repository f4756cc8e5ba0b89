/*
 * Runs as a queued job that deletes stored video chunk files. When executed, it keeps the
 * application's base context and walks the chunk files the file manager lists for it, deleting
 * each file that passes isValidFile. A failure on one file is logged and the loop moves on to the
 * next.
 */
package com.calbeno.xm.sdk.dba.submission.jobs;

import android.app.Application;
import android.content.Context;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.dba.jobQueue.VideoSubmissionJob;

import java.io.File;
import java.util.UUID;

public class DeleteVideoChunksJob extends VideoSubmissionJob {
    /**
     * A random UUID set per instance and reported as the session id, so each deletion job can be
     * told apart in the queue.
     */
    private String jobId;
    private Context context2;

    public DeleteVideoChunksJob() {
        jobId = UUID.randomUUID().toString();
    }

    @Override
    public String getVisitorId() {
        // A fixed description is returned in place of a visitor id.
        return "Delete all video chunks";
    }

    @Override
    public String getSessionId() {
        return jobId;
    }

    /**
     * This is called when the job is being processed.  Do your work here.
     *
     * @param app the current application instance (context) that the job is being called under.
     */
    @Override
    public void execute(Application app) {

        Logging.log(Logging.LogLevel.INFO, LogTags.JOB_QUEUE, "Deleting data directories");
        // Stored in a field because deleteChunks reads the context from here rather than taking it
        // as a parameter.
        context2 = app.getBaseContext();
        deleteChunks();
    }


    private void deleteChunks() {
        for (File child : fileManager.getChunkFiles(context2)) {
            // Null entries in the listing are skipped instead of being passed to isValidFile.
            if (child != null) {
                // The try sits inside the loop, so an exception on one file does not stop the
                // deletion of the rest.
                try {
                    if (isValidFile(child)) {
                        fileManager.deleteFile(child);
                    }
                } catch (Exception e) {
                    Logging.log(Logging.LogLevel.ERROR, LogTags.CAPTURE, "Error deleting chunk file: " + e.toString());
                }
            }
        }

    }
}
