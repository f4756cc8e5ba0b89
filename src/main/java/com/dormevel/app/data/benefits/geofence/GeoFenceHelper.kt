/*
 * Registers circular geofences with the Play Services geofencing client, keeps the registered
 * locations in local storage, and removes them again. `registerGeofence` checks its inputs, Play
 * Services and location permissions in that order, then builds `Geofence` objects and a request.
 * It saves the locations and hands the request to the client together with one shared broadcast
 * `PendingIntent` aimed at `GeofenceBroadcastReceiver`. If registration fails, a unique
 * WorkManager job running `GeofenceRecoveryWorker` is queued, and `recoverSavedGeofences` can
 * re-register whatever is stored. Storage writes run on `helperScope`, while results reach callers
 * through optional `onResult` callbacks from the client's Task listeners.
 */
package com.dormevel.app.data.benefits.geofence

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * `ioDispatcher` is used only to build `helperScope`, so every `localDataSource` call started here
 * runs on it.
 */
class GeoFenceHelper @Inject constructor(
    private val context: Context,
    private val crashlyticsManager: CrashlyticsManager,
    val localDataSource: ILocalDataSource,
    ioDispatcher: CoroutineDispatcher
) {
    private val client = LocationServices.getGeofencingClient(context)

    /**
     * `SupervisorJob` means one failing storage coroutine does not cancel the others launched on
     * this scope.
     */
    private val helperScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Created once on first use, so `addGeofences` and `deregisterAllGeofences` use the same
     * intent and request code; removal by `PendingIntent` only matches fences added with an
     * equivalent intent.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            // Restricts the broadcast to this app's package in addition to naming the receiver
            // class.
            setPackage(context.packageName)
        }

        PendingIntent.getBroadcast(
            context,
            GEOFENCE_PENDING_INTENT_RC,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    /**
     * Each location becomes one `Geofence` whose request id is the stored `requestId`, which is
     * what `deregisterGeofence` and storage deletion later match on.
     */
    private fun getGeoFenceList(geoFenceLocationList: List<GeoFenceLocation>): List<Geofence> {
        return geoFenceLocationList.map { item ->
            val location = latLongText(item.latitude, item.longitude)
            debugLog(
                """
                Registered Geofence Location
                Request Id: ${item.requestId}
                Title : ${item.title}               
                Location: $location
            """.trimIndent()
            )
            // Fences have no expiry and report both enter and exit transitions, so they stay
            // active until one of the deregister methods removes them.
            Geofence.Builder()
                .setRequestId(item.requestId)
                .setCircularRegion(
                    item.latitude,
                    item.longitude,
                    GEOFENCE_RADIUS_METERS
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
        }
    }

    /**
     * With `INITIAL_TRIGGER_ENTER`, a device already inside a fence at registration receives an
     * enter transition right away rather than waiting for the next crossing.
     */
    private fun createGeofencingRequest(geoFenceList: List<Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geoFenceList)
            .build()
    }

    private fun debugLog(text: String) {
        Log.e(GEOFENCE_TAG, text)
    }

    /**
     * Unlike `debugLog`, this also records the text in Crashlytics, so every failure branch below
     * is reported remotely.
     */
    private fun errorLog(text: String) {
        crashlyticsManager.recordGeofenceException(GEOFENCE_TAG, text)
        Log.e(GEOFENCE_TAG, text)
    }

    /**
     * Maps three geofence status codes to their names; other `ApiException` codes fall back to the
     * localized message. For a `null` exception, the result is the string "null", from
     * `toString()` on a null message.
     */
    private fun getErrorString(exception: Exception?): String {
        return when {
            exception is ApiException -> when (exception.statusCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "GEOFENCE_TOO_MANY_GEOFENCES"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                else -> exception.localizedMessage
            }

            else -> exception?.localizedMessage.toString()
        }!!
    }

    /**
     * Returns true only for `SUCCESS`; resolvable and unsupported results are both logged and
     * yield false, and no resolution dialog is shown here.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(context)

        return when {
            result == ConnectionResult.SUCCESS -> true
            availability.isUserResolvableError(result) -> {
                errorLog("GoogleApiAvailability error: $result")
                false
            }
            else -> {
                errorLog("This device is not supported.")
                false
            }
        }
    }

    /**
     * Before Android Q, background location is not a separate permission, so it counts as granted.
     */
    private fun isBackgroundLocationGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Unique work with `KEEP` means that while a recovery job is pending, further failures do not
     * enqueue another one. The job waits for a network connection, and retries back off
     * exponentially from 15 minutes when the worker asks to retry.
     */
    private fun scheduleRecoveryRetry() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val work = OneTimeWorkRequest.Builder(GeofenceRecoveryWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                15,
                TimeUnit.MINUTES
            )
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "GEOFENCE_RECOVERY_WORK",
            ExistingWorkPolicy.KEEP,
            work
        )
    }

    suspend fun getSavedGeofenceLocations(): List<GeoFenceLocation> {
        return localDataSource.getGeoFenceLocations()
    }

    /**
     * Reads storage on `helperScope`, so in the empty case `onResult` is invoked from that
     * dispatcher's thread. `triggerSource` is used only in log text.
     */
    fun recoverSavedGeofences(triggerSource: String, onResult: ((Boolean, String) -> Unit)? = null) {
        helperScope.launch {
            val savedLocations = localDataSource.getGeoFenceLocations()
            if (savedLocations.isEmpty()) {
                val message = "No saved geofences available to recover. source=$triggerSource"
                debugLog(message)
                onResult?.invoke(false, message)
                return@launch
            }

            debugLog("Recovering ${savedLocations.size} geofences. source=$triggerSource")
            // The permission and Play Services checks in `registerGeofence` run again here, so
            // recovery fails the same way a fresh registration would.
            registerGeofence(savedLocations, onResult)
        }
    }

    /**
     * Each precondition failure calls `onResult(false, message)` and returns before the client is
     * touched, so the order of the checks decides which message is reported.
     */
    fun registerGeofence(
        geoFenceLocations: List<GeoFenceLocation>,
        onResult: ((Boolean, String) -> Unit)? = null
    ) {
        if (geoFenceLocations.isEmpty()) {
            debugLog("registerGeofence called with empty geofence list.")
            onResult?.invoke(false, "registerGeofence called with empty geofence list.")
            return
        }

        if (!isGooglePlayServicesAvailable()) {
            errorLog("Google Play Services not available.")
            onResult?.invoke(false, "Google Play Services not available.")
            return
        }

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            errorLog("Fine Location permission not granted.")
            onResult?.invoke(false, "Fine Location permission not granted.")
            return
        }

        if (!isBackgroundLocationGranted()) {
            errorLog("Background Location permission not granted.")
            onResult?.invoke(false, "Background Location permission not granted.")
            return
        }

        val geofenceList = getGeoFenceList(geoFenceLocations)
        val request = createGeofencingRequest(geofenceList)

        // The locations are saved before `addGeofences` is attempted, so they remain stored even
        // if registration fails and `recoverSavedGeofences` can pick them up later.
        helperScope.launch {
            localDataSource.saveGeoFenceLocations(geoFenceLocations)
        }

        // Success reports true; failure also queues the recovery job before reporting false.
        client.addGeofences(request, geofencePendingIntent).addOnSuccessListener {
            if (geoFenceLocations.isNotEmpty()) {
                helperScope.launch {
                    localDataSource.saveGeoFenceLocations(geoFenceLocations)
                }
            }
            debugLog("Geofence registered successfully.")
            onResult?.invoke(true, "Geofence registered successfully.")
        }.addOnFailureListener { exception ->
            val message = "Failed to register geofence: ${getErrorString(exception)}"
            errorLog(message)
            scheduleRecoveryRetry()
            onResult?.invoke(false, message)
        }
    }

    /**
     * Checks only fine location, skipping the empty-list, Play Services and background-location
     * checks of `registerGeofence`. A failed registration reports through `onResult` but does not
     * queue the recovery job.
     */
    fun registerWithOutPermission(
        geoFenceLocations: List<GeoFenceLocation>,
        onResult: ((Boolean, String) -> Unit)? = null
    ) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            errorLog("Fine Location permission not granted.")
            onResult?.invoke(false, "Fine Location permission not granted.")
            return
        }

        val geofenceList = getGeoFenceList(geoFenceLocations)
        val request = createGeofencingRequest(geofenceList)

        helperScope.launch {
            localDataSource.saveGeoFenceLocations(geoFenceLocations)
        }

        client.addGeofences(request, geofencePendingIntent).addOnSuccessListener {
            if (geoFenceLocations.isNotEmpty()) {
                helperScope.launch {
                    localDataSource.saveGeoFenceLocations(geoFenceLocations)
                }
            }
            debugLog("Geofence registered successfully.")
        }.addOnFailureListener { exception ->
            val message = "Failed to register geofence: ${getErrorString(exception)}"
            errorLog(message)
            onResult?.invoke(false, message)
        }
    }

    /**
     * Stored locations and the notification events for `fedId` are deleted only after the client
     * confirms removal. On failure, local data is left as is and the error is only logged.
     */
    fun deregisterGeofence(geoFenceRequestIds: List<String>, fedId: String) {
        if (geoFenceRequestIds.isEmpty()) {
            debugLog("deregisterGeofence called with empty request id list.")
            return
        }

        // Each id is deleted individually before the notification events for the whole list are
        // removed, all in one coroutine, so they run in that order.
        client.removeGeofences(geoFenceRequestIds).addOnSuccessListener {
            helperScope.launch {
                geoFenceRequestIds.forEach { requestId ->
                    localDataSource.deleteGeoFenceLocation(requestId)
                }
                localDataSource.removeNotificationEvents(geoFenceRequestIds, fedId)
            }
            debugLog("Geofence deregistered successfully.")
        }.addOnFailureListener { exception ->
            val message = "Failed to deregister geofence: ${getErrorString(exception)}"
            errorLog(message)
        }
    }

    /**
     * Removes every fence registered through the shared `PendingIntent` and, on success, clears
     * all stored locations. The callback reports success without waiting for the storage deletion
     * to finish.
     */
    fun deregisterAllGeofences(onResult: ((Boolean, String) -> Unit)? = null) {
        client.removeGeofences(geofencePendingIntent).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                helperScope.launch {
                    localDataSource.deleteAllGeoFenceLocations()
                }

                val message = "All geofence have been removed."
                debugLog(message)
                onResult?.invoke(true, message)
            } else {
                val message = "Failed to remove geofence: ${getErrorString(task.exception)}"
                errorLog(message)
                onResult?.invoke(false, message)
            }
        }
    }

    /**
     * `GEOFENCE_RADIUS_METERS` is the circle radius passed to `setCircularRegion`, and
     * `GEOFENCE_PENDING_INTENT_RC` is the request code that identifies the shared broadcast
     * intent.
     */
    companion object {
        private const val GEOFENCE_TAG = "GeoFenceHelper"
        private const val GEOFENCE_PENDING_INTENT_RC = 1001
        private const val GEOFENCE_RADIUS_METERS = 805.0f
    }
}

private const val geofenceRadius = 805f // Convert from 0.5 miles to meters
private const val logTag = "GeoFenceHelper"
private const val requestCode = 1001
private const val recoveryWorkName = "GEOFENCE_RECOVERY_WORK"
