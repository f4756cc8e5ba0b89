/*
 * Immutable screen state holding the loader flag and the rewards link.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

data class ConnectFitnessTrackerUiState(
    val isLoading: Boolean = false,
    val rewardsUrl: String = ""
)
