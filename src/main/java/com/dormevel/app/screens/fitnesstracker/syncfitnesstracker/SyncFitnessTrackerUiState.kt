/*
 * Immutable screen state whose defaults describe the first render: no loader, no section and an
 * empty rewards URL.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

data class SyncFitnessTrackerUiState(
    val showIntermediateLoader: Boolean = false,
    val section: Section = Section.None,
    val rewardsUrl: String = "",
    val connectedTracker: ConnectedTracker = ConnectedTracker()
)
