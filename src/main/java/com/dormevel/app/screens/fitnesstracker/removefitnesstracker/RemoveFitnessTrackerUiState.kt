/*
 * Holds the tracker shown for removal and a loading flag, which defaults to false.
 */
package com.dormevel.app.screens.fitnesstracker.removefitnesstracker

import com.dormevel.app.data.fitnesstracker.FitnessTrackerState

data class RemoveFitnessTrackerUiState(
    val connectedTracker: FitnessTrackerState = FitnessTrackerState(),
    val isLoading: Boolean = false
)
