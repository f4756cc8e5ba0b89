package com.dormevel.app.data.benefits.geofence

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dormevel.app.data.account.dao.ILocalDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Log tag of the worker and its nested callback, both in this file.
 */
private const val TAG = "GeofenceRecoveryWorker"

/**
 * Re-registers the geofences kept in local storage.
 */
@HiltWorker
class GeofenceRecoveryWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val geoFenceHelper: GeoFenceHelper,
    private val localDataSource: ILocalDataSource
) : CoroutineWorker(appContext, workerParams) {

    /**
     * An empty store returns success without calling the helper, so nothing is registered and no
     * retry is scheduled.
     */
    override suspend fun doWork(): Result {
        val locations = localDataSource.getGeoFenceLocations()

        if (locations.isEmpty()) {
            Log.d(TAG, "No geofences found in local storage. Nothing to recover.")
            return Result.success()
        }

        // Suspend until the registration callback reports a result
        return suspendCancellableCoroutine { continuation ->

            geoFenceHelper.registerGeofence(locations, RecoveryCallback(continuation))
        }
    }

    /**
     * Turns the helper's (success, message) report into a worker Result and resumes the suspended
     * doWork with it.
     */
    private class RecoveryCallback(
        private val continuation: CancellableContinuation<ListenableWorker.Result>
    ) : Function2<Boolean, String, Unit> {

        override fun invoke(success: Boolean, message: String) {
            // Don't resume if the continuation is no longer active
            if (!continuation.isActive) return

            // Success wins whatever the message says. Otherwise a case-insensitive "permission"
            // substring ends the work, and any other text asks WorkManager to retry with backoff.
            val result = when {
                success -> {
                    Log.d(TAG, "Recovered geofences successfully.")
                    ListenableWorker.Result.success()
                }
                // If permission is missing, retrying is usually pointless
                message.contains("permission", ignoreCase = true) -> {
                    Log.e(TAG, "Recovery failed due to permissions: $message")
                    ListenableWorker.Result.failure()
                }
                // Any other failure is retried
                else -> {
                    Log.e(TAG, "Recovery failed, will retry: $message")
                    ListenableWorker.Result.retry()
                }
            }
            continuation.resume(result)
        }
    }
}
