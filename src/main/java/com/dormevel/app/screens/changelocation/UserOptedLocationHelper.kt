/*
 * Stores, reads and observes the user's chosen location as a JSON string in shared preferences,
 * and builds display names for places. Both the one-shot read and the observed flow decode through
 * parseUserOptedLocation, so a missing or empty stored value becomes the current-location choice
 * on every read path. saveUserOptedLocation writes the JSON that matches each UserOptedLocation
 * case. Display names come from a Geocoder address or a user profile and pass through
 * getLocationName. When no name results, the code falls back to a zip or postal code.
 */
package com.dormevel.app.screens.changelocation

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orTrue
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.StateAbbreviations
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.google.gson.JsonSyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class UserOptedLocationHelper(
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val sharedPreferenceRepository: ISharedPreferencesRepository
) {
    private fun parseUserOptedLocation(jsonString: String?): UserOptedLocation {
        // A null or empty preference means nothing has been saved yet, so this is read as the
        // current location.
        if (jsonString.isNullOrEmpty()) return UserOptedLocation.CurrentLocation

        val userOptedLocation = try {
            GsonUtils.gsonInstance.fromJson(jsonString, UserOptedLocationData::class.java)
        } catch (_: JsonSyntaxException) {
            null
        } catch (_: NumberFormatException) {
            null
        }

        // A malformed string leaves userOptedLocation null, so the branch then depends on what
        // orTrue gives for null. A custom location has any missing zip or name default to empty
        // and any missing coordinate default to zero.
        return if (userOptedLocation?.isCurrentLocation.orTrue()) {
            UserOptedLocation.CurrentLocation
        } else {
            UserOptedLocation.CustomLocation(
                zip = userOptedLocation?.zip.orEmpty(),
                locationName = userOptedLocation?.locationName.orEmpty(),
                latLong = LatLong(
                    latitude = userOptedLocation?.latitude.orZero(),
                    longitude = userOptedLocation?.longitude.orZero()
                )
            )
        }
    }

    private fun Address?.getCountyOrLocality(): String? {
        // The county-level subAdminArea is preferred when it is non-empty; otherwise the locality
        // is used, which may itself be null.
        return this?.subAdminArea.takeIf { !it.isNullOrEmpty() } ?: this?.locality
    }

    private fun List<Address>?.getLocationNameFromAddresses(): String {
        // Only the first address is used. If county or locality plus the abbreviated state give an
        // empty name, the postal code is returned. A null or empty list gives "".
        return this?.firstOrNull().takeIf { it.isNotNull() }?.let { address ->
            address.getCountyOrLocality().getLocationName(address.adminArea.abbreviateState())
                .takeIf { it.isNotEmpty() } ?: address.postalCode.orEmpty()
        }.orEmpty()
    }

    fun String?.abbreviateState() = StateAbbreviations.abbreviate(this)

    fun getCurrentTimestamp(): String {
        val now = Date()
        // The stamp runs from day, month and year through hours, minutes, seconds and
        // milliseconds, so two saves in different milliseconds give different strings.
        val dateFormat = SimpleDateFormat("ddMMyyyyHHmmssSSS", Locale.getDefault())
        return dateFormat.format(now)
    }
    /** Formats the location name */
    fun String?.getLocationName(state: String?) = "${
        takeIf { !it.isNullOrEmpty() }?.let {
            "$it,"
        }.orEmpty()
    } ${state.orEmpty()}".trim()

    fun getLocationNameByLatLong(latitude: Double, longitude: Double): Flow<String> = channelFlow {
        // The lookup runs on the injected dispatcher through flowOn. The flow emits one name, or
        // "" after logging any exception.
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses: MutableList<Address>? =
                geocoder.getFromLocation(latitude, longitude, 1)
            val city = addresses.getLocationNameFromAddresses()
            trySend(city)
        } catch (e: Exception) {
            Log.e(TAG, "getLocationNameByLatLong: ${e.message}")
            trySend("")
        }
    }.flowOn(dispatcher)

    fun getLocationNameFromUserProfile(userProfile: UserProfile?): String {
        val city = userProfile?.user?.city
        val state = userProfile?.user?.state.abbreviateState()
        val location = city.getLocationName(state)
        // This yields the zip only when both city and state are missing or empty.
        return if (location.trim().isEmpty()) {
            userProfile?.user?.zip.orEmpty()
        } else {
            location
        }
    }

    fun observeUserOptedLocation(): Flow<UserOptedLocation> = channelFlow {
        // distinctUntilChanged skips re-parsing an unchanged string. The flow stays open for as
        // long as the preference flow does.
        sharedPreferenceRepository
            .getStringAsFlow(SharedPrefKeys.userOptedLocation)
            .distinctUntilChanged()
            .collectLatest { jsonString ->
                trySend(parseUserOptedLocation(jsonString))
            }
    }

    suspend fun getUserOptedLocation(): UserOptedLocation {
        val userOptedLocation = sharedPreferenceRepository.getString(SharedPrefKeys.userOptedLocation)
        return parseUserOptedLocation(userOptedLocation)
    }

    suspend fun saveUserOptedLocation(userOptedLocation: UserOptedLocation) {
        when (userOptedLocation) {
            is UserOptedLocation.CurrentLocation -> {
                // Only the timestamp is given, so each save writes a new string. This lets
                // observers get a fresh emission even when the current location is chosen again.
                val data = UserOptedLocationData(
                    currentLocationSelectionTimeStamp = getCurrentTimestamp()
                )
                val jsonString = GsonUtils.gsonInstance.toJson(data)
                sharedPreferenceRepository.saveString(SharedPrefKeys.userOptedLocation, jsonString)
            }

            is UserOptedLocation.CustomLocation -> {
                // isCurrentLocation is set to false explicitly so that parseUserOptedLocation
                // takes the custom-location branch on read.
                val data = UserOptedLocationData(
                    isCurrentLocation = false,
                    zip = userOptedLocation.zip,
                    locationName = userOptedLocation.locationName,
                    latitude = userOptedLocation.latLong.latitude,
                    longitude = userOptedLocation.latLong.longitude,
                )
                val jsonString = GsonUtils.gsonInstance.toJson(data)
                sharedPreferenceRepository.saveString(SharedPrefKeys.userOptedLocation, jsonString)
            }
        }
    }

    companion object {
        const val TAG = "UserOptedLocationHelper"
    }
}
