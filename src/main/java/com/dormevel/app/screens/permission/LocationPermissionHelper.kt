package com.dormevel.app.screens.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val LOG_TAG = "LocationPermissionHelper"
/**
 * 60 * 1000 = 60,000 ms, which is one minute between requested updates.
 */
private const val UPDATE_INTERVAL_MILLIS = 60 * 1000

/**
 * @param context : the context of the app
 */
class LocationPermissionHelper @Inject constructor(
    val context: Context
) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * The priority is read once, when the helper is built, so granting fine location later does
     * not raise the accuracy of this request. Updates come at most every 60 s, and no sooner than
     * 5 s apart, and only after a move of at least 500 m.
     */
    val locationRequest = LocationRequest.Builder(locationPriority, UPDATE_INTERVAL_MILLIS.toLong())
        .setMinUpdateIntervalMillis(5000)
        .setMinUpdateDistanceMeters(500f)
        .build()
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * hasAllPermissions requires both entries, so a coarse-only grant counts as not enabled here,
     * while getCurrentLocation and locationUpdate accept either grant.
     */
    val locationPermissionList = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Receive location updates by implementing [LocationCallback].
     */
    private lateinit var locationCallback: LocationCallback

    @Composable
    fun BackgroundLocationPermissionAlertDialog(
        onConfirmBtnClick: () -> Unit,
        onDismissButtonClick: () -> Unit,
        cancelable: Boolean
    ) {
        AarpAlertDialog(
            modifier = Modifier.fillMaxWidth(),
            title = {
            },
            text = {
            },
            confirmText = stringResource(R.string.dialog_btn_update_settings),
            dismissText = stringResource(R.string.dialog_btn_not_now),
            onConfirm = { onConfirmBtnClick() },
            onDismiss = { onDismissButtonClick() },
            onDismissRequest = { onDismissButtonClick() },
            isVisible = cancelable)
    }

    /**
     * check if app permission are enabled or not
     *  @return Boolean value
     */
    fun checkAppLocationPermissionsEnabled(): Boolean = hasAllPermissions(
        locationPermissionList,
    )

    /**
     * Checks whether the device location settings satisfy [locationRequest].
     * On success location updates are started, on failure a resolution is attempted.
     */
    fun createLocationRequest() {

        val locationSettingsBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val locationSettingsClient = LocationServices.getSettingsClient(context)
        val locationSettingsTask =
            locationSettingsClient.checkLocationSettings(locationSettingsBuilder.build())

        // On success, updates start through locationUpdate. On failure, only a
        // ResolvableApiException leads to a resolution, and other exceptions are only printed.
        locationSettingsTask.addOnSuccessListener(::onLocationSettingsSuccess)
        locationSettingsTask.addOnFailureListener(::handleLocationSettingsException)
    }

    //==============================================================================================
    //
    //                                    Current location methods
    //
    //==============================================================================================

    /**
     * Location latitude and longitude will fetch.
     *
     */
    fun getCurrentLocation() {
        // This proceeds when either fine or coarse location is granted and does nothing when
        // neither is.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) { /* no-op */
        } else {
            // A new token source is created per call and not kept, so this request cannot be
            // cancelled from here.
            val locationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
                locationPriority, CancellationTokenSource().token
            )
            locationTask.addOnCompleteListener(::logFetchedLocation)
        }
    }

    /**
     *  this method returns status of the background location  enabled or disabled from app level
     *  @return Boolean status of the background permissions given or not.
     *
     */
    fun isBackgroundLocationEnabled(): Boolean {
        // Background location became a separate permission on Android 10 (Q). On earlier versions
        // a foreground grant also covers background use, so this returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * check if device location (GPS or network provider) is enabled or not
     *  @return Boolean value received from user device.
     */
    fun isDeviceLocationEnabled(): Boolean {
        // Either provider being on is enough to count the device location as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Another method try to check device and app level both location enabled.
     * @return Boolean value of location status
     */
    fun isLocationEnabled(): Boolean {
        val appLocationPermissionsEnabled = checkAppLocationPermissionsEnabled()
        val deviceLocationEnabled = isDeviceLocationEnabled()
        return appLocationPermissionsEnabled && deviceLocationEnabled
    }

    /**
     * Checks the on/off state of the device location
     *
     * @return The flow that represents the on/off state of the device location
     */
    @SuppressLint("MissingPermission")
    fun locationStatusFlow(): Flow<Boolean> = callbackFlow {
        val listener = LocationListener { trySend(isDeviceLocationEnabled()) }

        // Updates start only when both location permissions are granted. The on/off state below is
        // sent either way.
        if (checkAppLocationPermissionsEnabled()) {
            locationUpdate()
        }
        // The current state is sent once as soon as the flow is collected.
        trySend(isDeviceLocationEnabled())

        awaitClose {
            locationManager.removeUpdates(listener)
        }
    }

    @SuppressLint("MissingPermission")
    fun locationUpdate() {
        // Each call removes the previously stored callback before replacing it, so only the
        // callback from the latest call stays registered.
        stopLocationUpdate()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.forEach { location ->
                    Log.d(
                        LOG_TAG, "onLocationResult: " +
                                "latitude :: ${location?.latitude}  " +
                                "longitude :: ${location?.longitude} "
                    )
                }
            }
        }
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) { /* no-op */
        } else {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
            Log.d(LOG_TAG, "locationUpdate: is received")
        }
    }

    /**
     *  Permission are available or not
     *  @param permissions the permissions to check
     *  @return true if all permissions are granted
     */
    private fun hasAllPermissions(
        permissions: Array<String>
    ) = permissions.all { permission ->
        ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * when any listener gets success call, location updates are call to update the recent location.
     *
     */
    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        locationUpdate()
    }

    /**
     * Here, we can handle the case where the location settings are not satisfied.
     * If the error is resolvable, the resolution is started.
     *
     */
    private fun handleLocationSettingsException(exception: Exception) {
        exception.printStackTrace()

        when (exception) {
            is ResolvableApiException -> {
                // The resolution dialog needs an Activity. If the context is not one, the cast
                // throws and is caught below, so no dialog is shown.
                try {
                    // 100 is the request code delivered back to the activity
                    exception.startResolutionForResult(
                        context as Activity,
                        100
                    )
                } catch (sendEx: Exception) {
                    println(sendEx.message)
                }
            }
        }
    }

    /**
     * Callback after the fetched location is returned
     * Log the fetched location in console
     */
    private fun logFetchedLocation(task: Task<Location>) {
        // The result is null when no fix is available or the task failed, and then both
        // coordinates log as null.
        val location = if (task.isSuccessful) task.result else null
        val latitude: Double? = location?.latitude
        val longitude: Double? = location?.longitude
        Log.d(
            LOG_TAG,
            " fetched location : latitude :: $latitude " + "longitude :: $longitude"
        )
    }

    /**
     * This method responsible for getting location priority according to the app permissions
     * fine: Get the most accurate location possible
     * coarse: Get only location with "Block level" accuracy
     */
    private val locationPriority: Int
        get() {
            // This is re-evaluated on every access. Fine permission gives high accuracy. With
            // coarse permission or none, balanced power accuracy is used.
            val priority =
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Fine location permission granted
                    Priority.PRIORITY_HIGH_ACCURACY
                } else {
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY
                }

            return priority
        }

    //==============================================================================================
    //
    //                                   Stop all location updates
    //
    //==============================================================================================

    fun stopLocationUpdate() {
        /*
         * Updates are removed only if [locationCallback] is initialized.
         * [locationCallback] is initialized within the function [locationUpdate]
         * Nothing is removed if [locationUpdate] is not called before this
          */
        if (this::locationCallback.isInitialized) {

            // Exceptions thrown while starting the removal are caught here. The outcome of the
            // removal itself is reported through the task listener.
            try {
                val removeTask = fusedLocationClient.removeLocationUpdates(locationCallback)
                removeTask.addOnCompleteListener {
                    logCallbackRemoval(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Callback after the location updates is stopped
     * Log the result in console
     */
    private fun logCallbackRemoval(task: Task<Void>) {
        // An unsuccessful task is only logged. The callback reference is kept either way.
        if (task.isSuccessful) {
            Log.d(LOG_TAG, "Location Callback removed.")
        } else {
            Log.d(LOG_TAG, "Failed to remove Location Callback.")
        }
    }
}
