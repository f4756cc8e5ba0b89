package com.dormevel.app.host

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.lang.reflect.Proxy

/**
 * The device's fused location, settings and geofencing services for the host (Play services does not run
 * here): the location is the last one the device's LocationManager knows (the `locate` command sets it),
 * the settings always suffice, and the geofences the app adds are kept in [geofences] by request id.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        val geofences = linkedMapOf<String, Geofence>()

        private fun last() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
            .let { it.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }

        private inline fun <reified T> client(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
                when (m.name) {
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args?.get(0)
                    "toString" -> "host ${T::class.java.simpleName}"
                    else -> answer(m.name, args ?: arrayOf())
                }
            } as T

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client { name, _ ->
            if (name == "getCurrentLocation" || name == "getLastLocation") Tasks.forResult(last()) else Tasks.forResult(null)
        }

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = client { _, _ ->
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        }

        @JvmStatic @Implementation
        fun getGeofencingClient(context: Context): GeofencingClient = client { name, args ->
            when {
                name == "addGeofences" -> (args[0] as GeofencingRequest).geofences.forEach { geofences[it.requestId] = it }
                name == "removeGeofences" && args[0] is List<*> -> (args[0] as List<*>).forEach { geofences.remove(it) }
                name == "removeGeofences" -> geofences.clear()
            }
            Tasks.forResult(null)
        }
    }
}

/** Play services as the location stand-in answers for them: there (the geofence helper asks first). */
@Implements(GoogleApiAvailability::class)
class DevicePlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** The device's geocoder: every address lookup answers the address of the place `locate` last put the device at, none before. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var address: Address? = null

        @JvmStatic @Implementation
        fun isPresent() = true

        @JvmStatic @Resetter
        fun reset() { address = null }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(listOfNotNull(address))
}
