/*
 * Decodes the map JSON from the navigation route into a MapUiState, which it exposes as a
 * read-only StateFlow. Decoding happens only once, in init, and nothing updates the state
 * afterwards.
 */
package com.dormevel.app.screens.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dormevel.app.common.core.extensions.orTrue
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MapUiState())
    val uiState: StateFlow<MapUiState> = _uiState.asStateFlow()

    /**
     * A missing argument becomes an empty string, which init treats as no data.
     */
    private val mapStateJson: String = savedStateHandle.getSavedStateParam<String>(
        MapDestination.ArgMapStateJsonString,
    ) ?: ""

    init {
        if (mapStateJson.isNotEmpty()) {
            // Malformed JSON or a bad number yields null instead of throwing.
            val mapState = try {
                GsonUtils.getGsonInstance().fromJson(mapStateJson, MapState::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            } catch (ex: NumberFormatException) {
                null
            }

            // A null MapState still reaches this update, so fields fall back through orZero,
            // orEmpty and orTrue. screenTitle becomes null rather than MapUiState's empty-string
            // default.
            _uiState.update {
                it.copy(
                    latLong = LatLng(mapState?.latitude.orZero(), mapState?.longitude.orZero()),
                    locationName = mapState?.locationName.orEmpty(),
                    address = mapState?.address.orEmpty(),
                    visitWebsiteUrl = mapState?.visitWebsiteUrl.orEmpty(),
                    showVisitWebsite = mapState?.showVisitWebsite.orTrue(),
                    screenTitle = mapState?.screenTitle,
                    phoneNumber = mapState?.phoneNumber.orEmpty()
                )
            }
        }
    }
}
