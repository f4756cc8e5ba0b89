package com.belnovel.mobile.aggregator.fit

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.fitness.data.DataType
import java.time.LocalDate

/**
 * A worker that will read summary data from Google Fit
 * for the provided date range. If fromDate and toDate are
 * not present, then the worker will read only yesterday's data.
 * Dates should be provided as ISO timestamps
 * @see [LocalDate].toString()
 */
class SummaryWorker @JvmOverloads constructor(context: Context, workerParams: WorkerParameters, private val fitManager: BelnovelFitManager = BelnovelFitManager): Worker(context, workerParams) {
    companion object {
        /**
         * The input data key for determining the start date of the read operation
         */
        const val FROM_DATE_KEY = "fromDate"
        /**
         * The input data key for determining the end date of the read operation
         */
        const val TO_DATE_KEY = "toDate"
    }

    /**
     * Dates go through LocalDate.parse, so a malformed string throws and the job fails in the
     * catch.
     */
    override fun doWork(): Result {
        try {
            // Determine the range we want to read data for
            val fromDate = inputData.getString(FROM_DATE_KEY)?.let { LocalDate.parse(it) } // If in input, use provided date otherwise use default
                ?: LocalDate.now().minusDays(1)
            val toDate = inputData.getString(TO_DATE_KEY)?.let { LocalDate.parse(it) } // If in input, use provided date otherwise use default
                ?: LocalDate.now()
            // Only types that are currently subscribed and granted are kept.
            val grantedSubscriptions = fitManager.hasDataAccess(fitManager.currentSubscriptions().toSet())

            val readableSubscriptions = grantedSubscriptions
                .filter { it.value }
                .map { it.key }
                .toSet()

            // Ensure TYPE_STEP_COUNT_DELTA is always present
            val dataTypes = setOf(DataType.TYPE_STEP_COUNT_DELTA) + readableSubscriptions.intersect(aggregateDataTypes)

            fitManager.readBucket(dataTypes, fromDate, toDate)

            return Result.success()
        } catch (exception: Exception) {
            BelnovelFitManager.onError(exception)
            return Result.failure()
        }
    }

}
