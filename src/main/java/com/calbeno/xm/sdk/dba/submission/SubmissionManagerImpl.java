/*
 * Keeps upload submissions in a SubmissionStore and turns them into upload jobs on a
 * JobDispatcher. Every write (submit, delete, update, clear) and refresh runs on its own
 * SequentialAsyncTask, off the caller's thread. getPending reads the store directly on the
 * caller's thread. Submit and refresh both end in uploadList, which wraps a batch of records in a
 * ChunkUploadTask that dispatches one UploadChunksJob. A null store makes every operation a no-op,
 * and getPending then returns an empty list.
 */
package com.calbeno.xm.sdk.dba.submission;

import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.submission.asyncTask.ChunkUploadTask;
import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;
import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionStore;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SubmissionManagerImpl implements SubmissionManager {

    public final String logTag = LogTags.PREFIX + "SUBMISSION_JOBS";

    /**
     * May be null. Each method checks it before use rather than failing at construction.
     */
    private final SubmissionStore persistence;
    private final JobDispatcher jobQueue;

    /**
     * Creates a manager that keeps submissions in the given store and dispatches
     * uploads to the given job queue.
     */
    public SubmissionManagerImpl(SubmissionStore persistence, JobDispatcher jobQueue) {
        this.persistence = persistence;
        this.jobQueue = jobQueue;
    }

    @Override
    public void submit(final SubmissionRecord submissionRecord) {

        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                // The check comes before the counter increment, so with no store the total
                // submission count stays unchanged.
                if (persistence == null) {
                    //no persistence, no jobs can be queued.
                    return;
                }
                // The session-wide submission total is incremented here, and UploadChunksJob reads
                // it as the denominator in its invalid-chunk message.
                SessionInfo.incrementTotalSubmissions();
                persistence.add(submissionRecord);

                // dispatch the ready jobs for upload
                uploadList(persistence.getReadyJobs());
            }
        }.execute();
    }

    @Override
    public void delete(SubmissionRecord submissionRecord) {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                if (persistence == null) {
                    //no persistence, no jobs can be queued.
                    return;
                }

                 persistence.remove(submissionRecord);
            }
        }.execute();
    }
    public void update(final SubmissionRecord submissionRecord) {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                if (persistence == null) {
                    //no persistence, no jobs can be queued.
                    return;
                }

                persistence.replace(submissionRecord);
            }
        }.execute();
    }

    @NotNull
    @Override
    public ArrayList<SubmissionRecord> getPending() {
        // This runs synchronously on the caller's thread, so it may not yet reflect submit, delete
        // or update tasks that are still queued.
        return persistence == null ? new ArrayList<SubmissionRecord>() : persistence.getReadyJobs();
    }

    private void uploadList(ArrayList<SubmissionRecord> jobs) {
        startUploadTask(jobs);
    }

    private void startUploadTask(ArrayList<SubmissionRecord> jobs) {

        // Each call creates its own task, so separate submit or refresh calls dispatch separate
        // jobs, even when their record lists overlap.
        ChunkUploadTask uploadTask = new ChunkUploadTask(jobQueue, jobs);
        uploadTask.execute();

    }

    @Override
    public void clear() {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                if (persistence == null) {
                    // none persisted, no jobs to clear.
                    return;
                }

                // This clears the store; no upload is triggered afterwards.
                persistence.clear2();
            }
        }.execute();
    }

    public void refresh() {
        new SequentialAsyncTask() {
            @Override
            public void doInBackground(Object[] params) {
                if (persistence == null) {
                    return;
                }
                // Unlike submit, this uploads every stored job through getAllJobs rather than only
                // the ready ones.
                uploadList(persistence.getAllJobs());
            }
        }.execute();
    }
}
