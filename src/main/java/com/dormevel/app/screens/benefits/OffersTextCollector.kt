/*
 * Writes each incoming text into the UI state's userOptedLocationName; copy keeps the other fields
 * unchanged.
 */
package com.dormevel.app.screens.benefits

import kotlinx.coroutines.flow.update

class OffersTextCollector(
    private val model: BenefitsViewModel
) {
    operator fun invoke(offersText: String) {
        // update reapplies the copy if the state changed meanwhile, so no concurrent write is
        // lost.
        model.mutableUiState.update { it.copy(userOptedLocationName = offersText) }
    }
}
