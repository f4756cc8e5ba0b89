/*
 * Pushes each TourStateFlags value into tourStateFlagsState, so the view model keeps only the
 * latest flags.
 */
package com.dormevel.app.common.ui

import com.dormevel.app.data.tour.TourStateFlags

class TourStateFlagsCollector(private val viewModel: MainViewModel) {
    suspend fun collect(flags: TourStateFlags) {
        viewModel.tourStateFlagsState.value = flags
    }
}
