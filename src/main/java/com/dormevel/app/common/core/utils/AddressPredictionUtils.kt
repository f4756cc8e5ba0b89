/*
 * Wraps the Places SDK for address autocomplete and place lookup, and returns results as
 * PlacesResult values instead of throwing. One PlacesClient is created on first use and shared by
 * findPredictions and getPlaceDetails, which turn the SDK's callback tasks into suspending calls.
 * searchPlaces passes a stream of typed queries through debouncing and deduplication into
 * findPredictions. getAddress reads street, city, state and postal code from a Place that
 * getPlaceDetails fetched with address components requested.
 */
package com.dormevel.app.common.core.utils

import android.content.Context
import com.dormevel.app.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

object AddressPredictionUtils {

    private const val defaultCountry = "US"

    /**
     * Volatile so that a client stored inside the lock is seen by the unlocked first read in
     * getPlacesClient.
     */
    @Volatile
    private var placesClient: PlacesClient? = null

    private val lock = Any()

    private fun getApiKey(context: Context) = context.getString(R.string.google_api_key)

    private fun getPlacesClient(context: Context): PlacesClient {
        // Double-checked locking: once a client exists, the fast path skips the lock, and the
        // second check inside the lock stops two racing callers from each creating one. The SDK is
        // initialized only if it is not already, and the application context is used so that no
        // Activity is retained.
        return placesClient ?: synchronized(lock) {
            placesClient ?: run {
                if (!Places.isInitialized()) {
                    Places.initializeWithNewPlacesApiEnabled(context.applicationContext, getApiKey(context))
                }
                Places.createClient(context.applicationContext).also {
                    placesClient = it
                }
            }
        }
    }

    // --- Public Models & Results ---

    data class SearchConfig(
        val countries: List<String> = listOf(defaultCountry),
        val typesFilter: List<String> = listOf("address")
    )

    /**
     * The default fields include ADDRESS_COMPONENTS, which getAddress needs; a config without it
     * yields an Address of empty strings.
     */
    data class PlaceDetailsConfig(
        val fields: List<Place.Field> = listOf(
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.PLUS_CODE
        )
    )

    data class PlacesPrediction(val predictions: List<AutocompletePrediction>)

    /**
     * Error holds the caught exception; findPredictions and getPlaceDetails never set message.
     */
    sealed class PlacesResult<out T> {
        data class Success<T>(val data: T) : PlacesResult<T>()
        data class Error(val exception: Exception, val message: String? = null) : PlacesResult<Nothing>()
    }

    data class Address(
        val streetAddress: String = "",
        val city: String = "",
        val state: String = "",
        val postalCode: String = ""
    )

    // --- Public API ---

    suspend fun findPredictions(
        context: Context,
        query: String,
        config: SearchConfig = SearchConfig()
    ): PlacesResult<PlacesPrediction> = suspendCancellableCoroutine { continuation ->
        if (query.isBlank()) {
            // A blank query resolves at once with no predictions, and it never creates the client
            // or sends a request.
            continuation.resume(PlacesResult.Success(PlacesPrediction(emptyList())))
            return@suspendCancellableCoroutine
        }
        /**
         * Exceptions thrown while getting the client or building the request, such as a failed
         * initialization, come back as Error instead of propagating.
         */
        try {
            getPlacesClient(context)
                .findAutocompletePredictions(
                    FindAutocompletePredictionsRequest.builder()
                        .setQuery(query)
                        .setCountries(config.countries)
                        .setTypesFilter(config.typesFilter)
                        .build()
                )
                .addOnSuccessListener { continuation.resume(PlacesResult.Success(PlacesPrediction(it.autocompletePredictions))) }
                .addOnFailureListener { continuation.resume(PlacesResult.Error(it)) }
        } catch (e: Exception) {
            continuation.resume(PlacesResult.Error(e))
        }
    }

    fun getAddress(place: Place): Address {
        return place.addressComponents?.asList().orEmpty().let { components ->
            fun component(type: String) = components.firstOrNull { type in it.types }?.name ?: ""
            fun shortComponent(type: String) = components.firstOrNull { type in it.types }?.shortName ?: ""


            val streetNumber = component("street_number")
            val route = component("route")
            // For example, street_number "12" and route "Main St" give "12 Main St", while a route
            // alone gives "Main St".
            val streetAddress = when {
                streetNumber.isNotEmpty() && route.isNotEmpty() -> "$streetNumber $route"
                route.isNotEmpty() -> route
                streetNumber.isNotEmpty() -> streetNumber
                else -> ""
            }

            Address(
                streetAddress = streetAddress,
                city = component("locality"),
                state = shortComponent("administrative_area_level_1"),
                postalCode = component("postal_code")
            )
        }

    }

    suspend fun getPlaceDetails(
        context: Context,
        placeId: String,
        config: PlaceDetailsConfig = PlaceDetailsConfig()
    ): PlacesResult<Place> = suspendCancellableCoroutine { continuation ->
        try {
            getPlacesClient(context)
                .fetchPlace(FetchPlaceRequest.newInstance(placeId, config.fields))
                .addOnSuccessListener { continuation.resume(PlacesResult.Success(it.place)) }
                .addOnFailureListener { continuation.resume(PlacesResult.Error(it)) }
        } catch (e: Exception) {
            continuation.resume(PlacesResult.Error(e))
        }
    }

    fun searchPlaces(
        context: Context,
        queryFlow: Flow<String>,
        debounceMillis: Long = 100,
        config: SearchConfig = SearchConfig()
    ): Flow<PlacesResult<PlacesPrediction>> {
        // debounce waits until the input has been quiet for debounceMillis. distinctUntilChanged
        // compares the untrimmed text, so "abc" and "abc " each trigger a request. mapLatest
        // cancels a lookup still running when a newer query arrives, so only the latest query's
        // result is emitted.
        return queryFlow
            .debounce(debounceMillis)
            .distinctUntilChanged()
            .mapLatest { query ->
                findPredictions(context, query.trim(), config)
            }
    }

}
