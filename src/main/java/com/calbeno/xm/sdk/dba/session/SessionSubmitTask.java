/*
 * Sequential task that, in doInBackground, dispatches one new DeleteVideoChunksJob to the
 * JobDispatcher given at construction.
 */
package com.calbeno.xm.sdk.dba.session;

import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.submission.jobs.DeleteVideoChunksJob;

public class SessionSubmitTask extends SequentialAsyncTask<Void>
{
	private final JobDispatcher jobQueue;

	@Override
	public void doInBackground(Void...voids)
	{
		final DeleteVideoChunksJob deleteOldVideoChunksJob = new DeleteVideoChunksJob();

		// Each run builds a fresh job, so two runs dispatch two separate jobs.
		jobQueue.dispatch(deleteOldVideoChunksJob);
	}

	public SessionSubmitTask(JobDispatcher jobQueue)
	{
		this.jobQueue = jobQueue;
	}
}
