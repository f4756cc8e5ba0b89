/*
 * Moves an upload batch onto the job queue. When executed, it builds one UploadChunksJob from the
 * given submission list and a new VideoTrimmer and dispatches it to the JobDispatcher. The list
 * reference is passed through unchanged, so the job works on the same list object the task was
 * given.
 */
package com.calbeno.xm.sdk.dba.submission.asyncTask;

import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.submission.jobs.UploadChunksJob;
import com.calbeno.xm.sdk.dba.submission.persistence.SubmissionRecord;
import com.calbeno.xm.sdk.dba.utils.VideoTrimmer;

import java.util.ArrayList;

public class ChunkUploadTask extends SequentialAsyncTask<Void> {

    private final JobDispatcher jobQueue;

    private final VideoTrimmer uploadTracker;
    private final ArrayList<SubmissionRecord> submissions;

    @Override
    public void doInBackground(Void... params) {
        // The job is built only when the task runs, not in the constructor, so building and
        // dispatching both happen on the task's background path.
        UploadChunksJob job = new UploadChunksJob(submissions, uploadTracker);
        jobQueue.dispatch(job);
    }


    public ChunkUploadTask(JobDispatcher jobQueue, ArrayList<SubmissionRecord> submissions) {
        this.jobQueue = jobQueue;
        this.submissions = submissions;
        // A separate VideoTrimmer is created per task and handed to the job as its upload tracker,
        // so tasks do not share tracker state.
        uploadTracker = new VideoTrimmer();
    }
}
