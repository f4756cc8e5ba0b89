/*
 * Reads bucketed history from 179 days back through today for the data types stored under the
 * preference key "aggregate", limited to those the manager reports as accessible. Having no
 * accessible type, or any thrown exception, goes to the manager's error handler and ends the work
 * as failed.
 */
package com.belnovel.mobile.aggregator.fit

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belnovel.mobile.aggregator.AggregatorException
import java.time.LocalDate

/**
 * A worker that will read historical data from Google Fit
 */
@Deprecated(message = "Use SummaryWorker instead", replaceWith = ReplaceWith("SummaryWorker"))
internal class HistoryWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // A missing set gives an empty set, and names absent from dataTypeLookup are dropped,
            // so the result may be empty.
            val dataTypes = applicationContext.getSharedPreferences("fit.prefs", Context.MODE_PRIVATE)
                .getStringSet("aggregate", emptySet())
                ?.mapNotNull { dataTypeLookup[it] }
                ?.toSet()
                ?: emptySet()
            val grantedSubscriptions = BelnovelFitManager.hasDataAccess(dataTypes)

            val readableSubscriptions = grantedSubscriptions
                .filter { it.value }
                .map { it.key }
                .toSet()

            // This branch covers both cases: no stored types, and stored types with none granted.
            if (readableSubscriptions.isEmpty()) {
                BelnovelFitManager.onError(AggregatorException("Permissions not granted for aggregator data types", UnsupportedOperationException("Permissions not granted for aggregator data types"), false))
                Result.failure()
            } else {
                // The from date is 179 days before the to date, and both come from the system
                // clock.
                BelnovelFitManager.readBucket(readableSubscriptions, LocalDate.now().minusDays(179), LocalDate.now())

                Result.success()
            }
        } catch (exception: Exception) {
            BelnovelFitManager.onError(exception)
            Result.failure()
        }
    }
}
