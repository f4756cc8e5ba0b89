package com.belnovel.mobile.aggregator.fit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataUpdateNotification
import com.belnovel.common.BelnovelLog
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * A [BroadcastReceiver] subclass to handle update notifications for Google's Data Types.
 * This class enqueues a [FitReadWorker] job to read data to avoid long-running operations that could
 * cause the OS to reclaim the receiver
 *
 * @constructor returns a GoogleFitReceiver
 */
class GoogleFitReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BelnovelLog.i("Received Google Fit Notification")
        // Intents that carry no Fit update give null and are ignored.
        DataUpdateNotification.getDataUpdateNotification(intent)?.let { dataUpdateNotification ->

            if (dataUpdateNotification.dataType == DataType.TYPE_NUTRITION) {
                // Nutrition updates of any operation type are widened to whole local days before
                // reading.
                val dataType = dataUpdateNotification.dataType
                val source = dataUpdateNotification.dataSource
                // Get the start of the day this update was added, and the lastmost second of
                // the day this update was added, in ms since epoch
                val startTime = Instant.ofEpochMilli(dataUpdateNotification.getUpdateStartTime(TimeUnit.MILLISECONDS))
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                // The end is 23:59:59 local time on the update's end day. For an update from 14:30
                // to 14:31, the read runs from 00:00:00 to 23:59:59 that day. The final 999 ms of
                // the day are not covered.
                val endTime = Instant.ofEpochMilli(dataUpdateNotification.getUpdateEndTime(TimeUnit.MILLISECONDS))
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .atTime(23, 59, 59)
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                readUpdate(context, dataType, source, startTime, endTime)
                return
            }

            // Apart from nutrition, only inserts of instant types are read. Summary types and
            // other operations stop here.
            if (instantDataTypes.contains(dataUpdateNotification.dataType).not() || dataUpdateNotification.operationType != DataUpdateNotification.OPERATION_INSERT) {
                return
            }

            val dataType = dataUpdateNotification.dataType
            val source = dataUpdateNotification.dataSource
            // Other instant types keep the exact update window, converted to milliseconds.
            val startTime = dataUpdateNotification.getUpdateStartTime(TimeUnit.MILLISECONDS)
            val endTime = dataUpdateNotification.getUpdateEndTime(TimeUnit.MILLISECONDS)
            readUpdate(context, dataType, source, startTime, endTime)
        }
    }

    /**
     * Using the WorkManager API, get the WorkManager instance and request a new Job to read the updated
     * data from this notification
     * @param context The base application [Context]
     * @param dataType The [DataType] that was updated
     * @param dataSource The [DataSource] that updated it
     * @param startTime Start time of update in milliseconds since epoch
     * @param endTime End time of update in milliseconds since epoch
     */
    @VisibleForTesting
    internal fun readUpdate(context: Context, dataType: DataType, dataSource: DataSource, startTime: Long, endTime: Long) {
        val workManager = WorkManager.getInstance(context)

        // These input keys must match the names FitReadWorker reads; a renamed key reads as its
        // default there.
        val request = OneTimeWorkRequest.Builder(FitReadWorker::class.java)
            .setInputData(Data.Builder()
                .putString("data_type", dataType.name)
                .putString("data_source", dataSource.streamIdentifier)
                .putLong("start_time", startTime - 1)
                .putLong("end_time", endTime)
                .build())
            .setInitialDelay(2, TimeUnit.SECONDS)
            .addTag("BELNOVEL_FIT_WORK")
            .build()

        workManager.enqueue(request)
    }
}
