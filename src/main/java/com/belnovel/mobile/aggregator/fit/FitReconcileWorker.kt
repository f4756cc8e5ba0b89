/*
 * Schedules a summary read for the past week and finishes at once, without waiting for that read
 * to run.
 */
package com.belnovel.mobile.aggregator.fit

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.LocalDate

/**
 * A reconcile worker that enqueues a [SummaryWorker] to read summary data
 * from six days ago up to yesterday
 */
internal class FitReconcileWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {
    override fun doWork(): Result {
        // Run on day D, this sends fromDate D-6 and toDate D-1 as ISO date strings, under the same
        // keys SummaryWorker reads.
        val input = Data.Builder()
            .putString("fromDate", LocalDate.now().minusDays(6).toString())
            .putString("toDate", LocalDate.now().minusDays(1).toString())
            .build()

        val request = OneTimeWorkRequest.Builder(SummaryWorker::class.java)
            .setInputData(input)
            .addTag("BELNOVEL_FIT_WORK")
            .build()

        WorkManager.getInstance(applicationContext).enqueue(request)
        // The same input is also returned as this worker's output data.
        return Result.success(input)
    }
}
