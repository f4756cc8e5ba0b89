/*
 * Runs Health Connect syncing as a WorkManager coroutine worker, where each sync pass calls
 * syncChanges and then syncDailySummary. With background read permission the worker makes one pass
 * and reports success even if the pass throws. Without it, the worker combines the current
 * subscriptions with the subscription configuration. For each combined value with subscriptions
 * present, it promotes itself to the foreground and loops with no exit, syncing and then sleeping.
 * The companion turns optional notification params into ForegroundInfo, falling back to a
 * process-wide id and a default notification on a lazily built channel.
 */
package com.belnovel.mobile.aggregator.connect

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.NotificationParams
import java.security.SecureRandom
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Syncs changes and daily summaries.
 *
 * With background read permission the sync runs once. Without it the worker runs in the
 * foreground and keeps syncing at the configured refresh interval while subscriptions exist.
 */
class SyncWorker @JvmOverloads constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val belnovelClient: BelnovelHealthConnect = BelnovelHealthConnect.getInstance(context)
): CoroutineWorker(context, workerParams) {

    /**
     * The configuration is read from the static property at call time; a null configuration or
     * null params produce the default notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return BelnovelHealthConnect.subscriptionConfiguration?.notificationParams.asForegroundInfo(applicationContext)
    }

    override suspend fun doWork(): Result {

        return if (!belnovelClient.hasBackgroundReadPermission()) {
            // The while loop below never breaks, so this transform finishes early only when there
            // are no subscriptions; the Result.success() after collect is reached only if the
            // combined flow completes.
            belnovelClient.currentSubscriptions.combine(BelnovelHealthConnect.subscriptionConfigurationFlow) { currentSubscriptions, config ->
                if (currentSubscriptions.isEmpty()) return@combine Result.success()

                //May be null
                setForeground(config?.notificationParams.asForegroundInfo(applicationContext))
                while (true) {
                    try {
                        belnovelClient.syncChanges()
                        belnovelClient.syncDailySummary()
                    } catch (e: Exception) {

                        BelnovelLog.e(e)

                        BelnovelLog.w("Encountered exception while syncing. SyncWorker will try again in the future.")
                    }

                    // Only logs; the actual clamp is applied in the delay below.
                    if (config?.refreshDuration?.toMillis()?.run { this < 900000L } == true) {
                        BelnovelLog.i("Refresh threshold is below 900000 millis. Using 900000")
                    }

                    // Null duration becomes 900000 ms, then max enforces the floor: 5 minutes
                    // (300000) sleeps 900000, while 20 minutes (1200000) sleeps 1200000.
                    delay(
                        config?.refreshDuration?.toMillis().run {
                            this ?: 900000L
                        }.run {
                            max(this, 900000L)
                        }
                    )
                }
            }.collect()

            Result.success()
        } else {
            try {
                belnovelClient.syncChanges()
                belnovelClient.syncDailySummary()
            } catch (e: Exception) {

                BelnovelLog.e(e)

                BelnovelLog.w("Encountered exception while syncing. SyncWorker will try again in the future.")
            }

            Result.success()
        }
    }


    companion object {

        /**
         * Drawn once per process, so every fallback notification shares this id; it may be any
         * int, including negative.
         */
        private val randomNotificationId by lazy {
            with(SecureRandom()) { nextInt() }
        }

        /**
         * The channel is silent (IMPORTANCE_NONE) and uses one string as both id and visible name;
         * createNotification registers it.
         */
        private val notificationChannel by lazy {
            NotificationChannel(
                "belnovel-health-connect-notifications",
                "belnovel-health-connect-notifications",
                NotificationManager.IMPORTANCE_NONE
            )
        }

        /**
         * Picks the foreground service type from the SDK level, so the returned info matches what
         * each platform version accepts.
         */
        private fun NotificationParams?.asForegroundInfo(context: Context): ForegroundInfo {
            val params = this ?: NotificationParams(randomNotificationId, createNotification(context))

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34+ the health type is used only when ACTIVITY_RECOGNITION is granted;
                // otherwise this falls back to data sync.
                if (context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                    ForegroundInfo(
                        params.id,
                        params.notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                    )
                } else {
                    BelnovelLog.w("${Manifest.permission.ACTIVITY_RECOGNITION} has not been granted. Falling back to FOREGROUND_SERVICE_TYPE_DATA_SYNC")
                    ForegroundInfo(
                        params.id,
                        params.notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(
                    params.id,
                    params.notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                // Below API 29 no service type is passed.
                ForegroundInfo(
                    params.id,
                    params.notification
                )
            }
        }

        private fun createNotification(context: Context): Notification {
            // The !! throws if the service is unavailable; this is only reached when no
            // notification params were supplied.
            val manager = context.getSystemService(NotificationManager::class.java)!!

            // Registers the channel only when no equal channel is already listed, so repeated
            // fallbacks reuse it.
            if (!manager.notificationChannels.contains(notificationChannel)) {
                manager.createNotificationChannel(notificationChannel)
            }

            return NotificationCompat.Builder(context, notificationChannel.id)
                .setContentText("Syncing with Health Connect") //todo - consider other defaults
                .setSmallIcon(android.R.drawable.ic_dialog_info) //todo - consider other icons
                .build()
        }
    }
}
