/*
 * Serves as a flow collector that copies each place-prediction result into two Compose states: the
 * prediction list and a flag that tells whether the list is non-empty. Each emission replaces the
 * previous list.
 */
package com.dormevel.app.screens.join.paymentinformation

import androidx.compose.runtime.MutableState
import com.dormevel.app.common.core.utils.AddressPredictionUtils
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects place prediction results into the prediction states.
 */
internal class PlacesResultCollector<T>(
        private val hasPredictionsState: MutableState<Boolean>,
        private val predictionsState: MutableState<List<AutocompletePrediction>>,
) : FlowCollector<AddressPredictionUtils.PlacesResult<AddressPredictionUtils.PlacesPrediction>> {
    /**
     * Writes both states on every emission, so the latest result always wins.
     */
    override suspend fun emit(value: AddressPredictionUtils.PlacesResult<AddressPredictionUtils.PlacesPrediction>) {
        // On Error the list is cleared and hasPredictionsState is set to false.
        when (value) {
            is AddressPredictionUtils.PlacesResult.Success -> {
                // The flag is derived from the list, so a successful result with no predictions
                // sets it to false, the same as an error does.
                hasPredictionsState.value = value.data.predictions.isNotEmpty()
                predictionsState.value = value.data.predictions
            }
            is AddressPredictionUtils.PlacesResult.Error -> {
                hasPredictionsState.value = false
                predictionsState.value = emptyList()
            }
        }
    }
}
