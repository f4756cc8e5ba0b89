/*
 * Turns the user's opted location into a US-style state string and emits it as a Flow. Each new
 * opted location starts a lookup. A current location is reverse-geocoded from device coordinates,
 * or falls back to the stored profile's state or ZIP. A custom location uses the text after the
 * name's last comma, or else forward-geocodes its ZIP. Geocoder results go through
 * StateAbbreviations. Failures end as an empty string rather than an error, and all work runs on
 * the injected dispatcher.
 */
package com.dormevel.app.screens.changelocation

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.StateAbbreviations
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class GetUserStateUseCase @Inject constructor(
    private val context: Context,
    private val userOptedLocationHelper: UserOptedLocationHelper,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val locationUseCase: LocationUseCase,
    private val localDataSource: ILocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private const val TAG = "GetUserStateUseCase"
        /**
         * Bounds only the listener-based geocoder calls on API 33 and later. When the time runs
         * out, withTimeoutOrNull yields null, so the address list is null and abbreviateState
         * receives null.
         */
        private const val TIMEOUT_MS = 2500L
    }

    /**
     * Emits the user's state for each opted location: from the device location
     * or the user's profile for the current location, otherwise from the custom
     * location's name or ZIP code
     */
    operator fun invoke(): Flow<String> {
        return channelFlow {
            // collectLatest cancels a lookup still in progress when a newer location arrives, so a
            // slow geocode for an older location is dropped before it reaches trySend.
            userOptedLocationHelper.observeUserOptedLocation().collectLatest { location ->
                val state = when (location) {
                    is UserOptedLocation.CurrentLocation -> {
                        resolveUserState()
                    }
                    is UserOptedLocation.CustomLocation -> {
                        // For example, "Austin, TX" gives "TX". A name with no comma comes back
                        // whole, because substringAfterLast returns the full string when the
                        // delimiter is missing. So the ZIP is used only when the name is empty or
                        // ends with a comma.
                        val state = location.locationName.substringAfterLast(",").trim()
                        state.ifEmpty { getStateByZipCode(location.zip) }
                    }
                }
                trySend(state)
            }
        }.flowOn(ioDispatcher)
    }

    private suspend fun resolveUserState(): String {
        return if (locationPermissionHelper.isLocationEnabled()) {
            // Only the first emission of the location use case is awaited, and a Failure falls
            // back to the profile.
            when (val result = locationUseCase().first()) {
                is ApiResult.Success -> {
                    val latitude = result.data.latitude
                    val longitude = result.data.longitude
                    getStateByCoordinates(latitude, longitude)
                }
                is ApiResult.Failure -> getStateFromUserProfile()
            }
        } else {
            getStateFromUserProfile()
        }
    }

    /**
     * Reverse geocode the latitude and longitude to get the state
     */
    private suspend fun getStateByCoordinates(latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            // Below API 33 the blocking call runs on whatever thread calls it, which flowOn makes
            // the IO dispatcher.
            val locations: List<Address>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(latitude, longitude, 1)
            } else {
                withTimeoutOrNull(TIMEOUT_MS) {
                    // Only onGeocode resumes the continuation. An error reported through the
                    // listener's default onError leaves the wait to end at the timeout.
                    suspendCancellableCoroutine { continuation ->
                        geocoder.getFromLocation(
                            latitude,
                            longitude,
                            1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    continuation.resume(addresses)
                                }
                            }
                        )
                    }
                }
            }
            // adminArea of the first and only requested address holds the full state name before
            // abbreviation.
            val adminArea = locations?.firstOrNull()?.adminArea
            abbreviateState(adminArea)
        } catch (e: Exception) {
            // Rethrowing keeps cancellation from collectLatest working instead of logging it and
            // returning an empty state.
            if (e is CancellationException) throw e
            Log.e(TAG, "getByCoordinates: " + e.message)
            ""
        }
    }

    /**
     * Forward geocode the ZIP code to get the state
     */
    private suspend fun getStateByZipCode(zipCode: String): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            val locations: List<Address>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(zipCode, 1)
            } else {
                withTimeoutOrNull(TIMEOUT_MS) {
                    suspendCancellableCoroutine { continuation ->
                        geocoder.getFromLocationName(
                            zipCode,
                            1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                    continuation.resume(addresses)
                                }
                            }
                        )
                    }
                }
            }
            val adminArea = locations?.firstOrNull()?.adminArea
            abbreviateState(adminArea)
        } catch (e: Exception) {
            // Same rethrow as the reverse lookup, so a superseded ZIP lookup stops rather than
            // emitting.
            if (e is CancellationException) throw e
            Log.e(TAG, "getByZipCode: " + e.message)
            ""
        }
    }

    private suspend fun getStateFromUserProfile(): String {
        // A stored state is returned as it is, without going through abbreviateState.
        val state = localDataSource.getUserProfile()?.user?.state
        return if (state.isNullOrEmpty()) {
            // The profile is read a second time here. A missing profile or ZIP passes an empty
            // string to the forward geocoder.
            val zipCode = localDataSource.getUserProfile()?.user?.zip ?: ""
            getStateByZipCode(zipCode)
        } else {
            state
        }
    }

    private fun abbreviateState(stateName: String?): String {
        // A null from abbreviate becomes an empty string, so every path out of this class yields a
        // non-null String.
        return StateAbbreviations.abbreviate(stateName) ?: ""
    }

}
