/*
 * Builds the map screen's UI state once, from a JSON string passed in as a saved-state navigation
 * argument. The init block decodes that string with Gson into a MapState and copies its fields
 * into a MapUiState kept in a private MutableStateFlow. Observers see only the read-only uiState.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dormevel.app.common.core.extensions.orTrue
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.map.MapState
import com.dormevel.app.screens.map.MapUiState
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class GeoRegisteredViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<MapUiState> = MutableStateFlow(MapUiState())
    val uiState: StateFlow<MapUiState> = mutableUiState.asStateFlow()

    /**
     * A missing "event_details_map_data" argument becomes an empty string, which the init block
     * treats as no data, so the default MapUiState is kept.
     */
    private val mapDataJson: String =
        savedStateHandle.getSavedStateParam<String>("event_details_map_data") ?: ""

    init {
        if (mapDataJson.isNotEmpty()) {
            val mapState = parseMapState(mapDataJson)
            // If parsing failed, mapState is null and every field falls back: strings become empty
            // via orEmpty, coordinates and showVisitWebsite take the orZero and orTrue fallbacks,
            // and screenTitle stays null.
            mutableUiState.update { currentState ->
                currentState.copy(
                    latLong = LatLng(
                        mapState?.latitude.orZero(),
                        mapState?.longitude.orZero()
                    ),
                    locationName = mapState?.locationName.orEmpty(),
                    address = mapState?.address.orEmpty(),
                    visitWebsiteUrl = mapState?.visitWebsiteUrl.orEmpty(),
                    showVisitWebsite = mapState?.showVisitWebsite.orTrue(),
                    screenTitle = mapState?.screenTitle,
                    phoneNumber = mapState?.phoneNumber.orEmpty(),
                )
            }
        }
    }

    /**
     * Returns null instead of throwing on malformed JSON or an unparsable number, so a bad
     * argument yields defaults rather than a crash; any other exception still propagates.
     */
    private fun parseMapState(json: String): MapState? {
        return try {
            GsonUtils.gsonInstance.fromJson(json, MapState::class.java)
        } catch (_: JsonSyntaxException) {
            null
        } catch (_: NumberFormatException) {
            null
        }
    }
}
