/*
 * Runs one read of one data type over a time window passed in as work input. Problems go to the
 * manager's error handler, and bad input or any thrown exception returns failure.
 */
package com.belnovel.mobile.aggregator.fit

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belnovel.mobile.aggregator.AggregatorException

internal class FitReadWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {
    override fun doWork(): Result {
        return try {
            val startTime = inputData.getLong("start_time", -1)
            val endTime = inputData.getLong("end_time", -1)
            val typeString = inputData.getString("data_type") ?: ""

            // An unknown or missing type name makes dataType null, and that case fails without
            // unsubscribing.
            val dataType = dataTypeLookup[typeString]

            // Missing keys default to -1, so an absent bound fails the work before the lookup
            // result is used.
            if (startTime == -1L || endTime == -1L) {
                BelnovelFitManager.onError(AggregatorException("Invalid start time $startTime or invalid end time $endTime"))
                Result.failure()
            } else if (dataType != null && BelnovelFitManager.hasDataAccess(setOf(dataType))[dataType] == true) {
                BelnovelFitManager.read(setOf(dataType), startTime, endTime)
                Result.success()
            } else {
                // Access to a known data type was lost, so stop listening for it
                if (dataType != null) {
                    BelnovelFitManager.unsubscribe(dataType)
                }
                Result.failure()
            }
        } catch (exception: Exception) {
            BelnovelFitManager.onError(exception)
            Result.failure()
        }
    }
}
