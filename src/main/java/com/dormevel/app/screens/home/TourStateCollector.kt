/*
 * Stores each incoming tour state flags value in the view model's mutable flow, replacing the
 * previous value.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.data.tour.TourStateFlags

/**
 * Updates the tour state flags.
 */
class TourStateCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(flags: TourStateFlags) {
        viewModel.mutableTourStateFlags.value = flags
    }
}
