/*
 * Fetches the device's current location once through the fused location client and delivers it as
 * a Flow of ApiResult values. invoke checks that fine or coarse location permission is held,
 * chooses the request priority from whether fine permission is granted, and starts the request.
 * Its success, failure and cancel callbacks each push one result into the channelFlow. Without
 * either permission, a single GenericError failure is sent and no request is made.
 */
package com.dormevel.app.screens.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class LocationUseCase @Inject constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Each collection starts a new request. In the granted branch the flow does not end after a
     * result is sent; awaitClose holds it open until the collector cancels.
     */
    operator fun invoke(): Flow<ApiResult<LatLong>> {
        return channelFlow {
            val locationClient = LocationServices.getFusedLocationProviderClient(context)
            if (isLocationPermissionGranted()) {
                // The listener callbacks run outside the coroutine, so the helpers use trySend,
                // which does not suspend.
                locationClient.getCurrentLocation(getLocationPriority(), cancellationToken())
                    .addOnSuccessListener { location ->
                        handleLocation(location)
                    }
                    .addOnFailureListener { exception ->
                        sendFailure(exception)
                    }
                    .addOnCanceledListener {
                        sendCanceledError()
                    }

                awaitClose { onObservationStopped() }
            } else {
                // Handle the case where permissions are not granted.
                trySend(ApiResult.Failure(ErrorEntity.GenericError()))
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * Fine permission gets high accuracy; with only coarse permission, balanced power accuracy is
     * requested.
     */
    private fun getLocationPriority(): Int {
        return if (isHighAccuracyEnabled()) Priority.PRIORITY_HIGH_ACCURACY
        else Priority.PRIORITY_BALANCED_POWER_ACCURACY
    }

    private fun isHighAccuracyEnabled() = ContextCompat.checkSelfPermission(
        context, ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * getCurrentLocation can deliver a null location when no fix is available, and that case is
     * sent as a GenericError failure rather than dropped.
     */
    private fun ProducerScope<ApiResult<LatLong>>.handleLocation(location: Location?) {
        location?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            trySend(ApiResult.Success(LatLong(latitude, longitude)))
        } ?: trySend(ApiResult.Failure(ErrorEntity.GenericError()))
    }

    /**
     * Either permission is enough; fine permission is checked first through isHighAccuracyEnabled.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return isHighAccuracyEnabled() ||
                ContextCompat.checkSelfPermission(
                    context, ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Unlike the cancel and null-location cases, this failure carries the exception inside the
     * GenericError.
     */
    private fun ProducerScope<ApiResult<LatLong>>.sendFailure(exception: Exception) {
        trySend(ApiResult.Failure(ErrorEntity.GenericError(exception)))
    }

    private fun ProducerScope<ApiResult<LatLong>>.sendCanceledError() {
        trySend(ApiResult.Failure(ErrorEntity.GenericError()))
    }

    /**
     * Always reports that no cancellation was requested, and returns a new token instead of
     * keeping the listener.
     */
    private fun cancellationToken(): CancellationToken = object : CancellationToken() {
        override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
            return CancellationTokenSource().token
        }

        override fun isCancellationRequested() = false
    }

    /**
     * Runs from awaitClose once the collector stops, and only logs.
     */
    private fun onObservationStopped() {
        logStopped()
    }

    private fun logStopped() {
        Log.d(TAG, "Stopped observing location update")
    }

    companion object {
        const val TAG = "FetchLocation"
    }
}
