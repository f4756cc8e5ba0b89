/*
 * Turns a chosen autocomplete prediction into place details, then copies the street, city, postal
 * code and state into both the local Compose states and the caller's callbacks. On success it also
 * empties the prediction list, resets the search query and clears focus. On error it only empties
 * the prediction list. The states and callbacks are supplied by the caller, which owns them.
 */
package com.dormevel.app.screens.join.paymentinformation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.dormevel.app.common.core.utils.AddressPredictionUtils
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Fills the address fields from the place details of the selected prediction.
 */
internal class AddressSelectionSuspendLambda(
    private val context: Context,
    private val prediction: AutocompletePrediction,
    private val onStreetAddress: (String) -> Unit,
    private val onCity: (String) -> Unit,
    private val onPostalCode: (String) -> Unit,
    private val onState: (String) -> Unit,
    private val searchQuery: MutableStateFlow<String>,
    private val focusManager: FocusManager,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val stateState: MutableState<String>,
    private val predictionsState: MutableState<List<AutocompletePrediction>>,
) {
    /**
     * Suspends while the place details are fetched, so it has to be called from a coroutine.
     */
    suspend operator fun invoke() {
        when (val result = AddressPredictionUtils.getPlaceDetails(context, prediction.placeId)) {
            is AddressPredictionUtils.PlacesResult.Success -> {
                val placeDetails = AddressPredictionUtils.getAddress(result.data)

                // Each field sets its state before its callback, so the callback runs after the
                // new state value is in place.
                streetState.value = placeDetails.streetAddress
                onStreetAddress(placeDetails.streetAddress)

                cityState.value = placeDetails.city
                onCity(placeDetails.city)

                postalCodeState.value = placeDetails.postalCode
                onPostalCode(placeDetails.postalCode)

                stateState.value = placeDetails.state
                onState(placeDetails.state)

                predictionsState.value = emptyList()

                searchQuery.value = ""
                focusManager.clearFocus()
            }
            is AddressPredictionUtils.PlacesResult.Error -> {
                // A failed lookup leaves the address fields and the search query as they were.
                predictionsState.value = emptyList()
            }
        }
    }
}
