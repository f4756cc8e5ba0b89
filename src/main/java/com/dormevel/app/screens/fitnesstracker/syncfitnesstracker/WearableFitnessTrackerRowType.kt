/*
 * Closed set of four singleton row positions, so a when over this type can cover every case
 * without an else.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

/**
 * Position of a wearable fitness tracker row.
 */
sealed class WearableFitnessTrackerRowType {
    data object FirstRow : WearableFitnessTrackerRowType()

    data object InBetweenRow : WearableFitnessTrackerRowType()

    data object LastRow : WearableFitnessTrackerRowType()

    data object SingleCardRow : WearableFitnessTrackerRowType()
}
