/*
 * Exposes the geofence locations saved by GeoFenceHelper as a read-only StateFlow that starts as
 * an empty list. Nothing loads until loadSavedGeofences is called. Each call launches a coroutine
 * in viewModelScope, so the work is cancelled when the ViewModel is cleared. The call then
 * replaces the whole list with the helper's result.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GeofenceViewModel @Inject constructor(
    val geoFenceHelper: GeoFenceHelper,
) : ViewModel() {

    private val savedGeofencesFlow = MutableStateFlow<List<GeoFenceLocation>>(emptyList())
    val savedGeofences: StateFlow<List<GeoFenceLocation>> = savedGeofencesFlow.asStateFlow()

    fun loadSavedGeofences() {
        viewModelScope.launch {
            savedGeofencesFlow.value = geoFenceHelper.getSavedGeofenceLocations()
        }
    }

}
