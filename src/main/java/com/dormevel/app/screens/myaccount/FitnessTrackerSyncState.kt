/*
 * Represents tracker sync: a synced device name, or unsynced with rewards opt-in.
 */
package com.dormevel.app.screens.myaccount

sealed class FitnessTrackerSyncState {
  data class Synced(val deviceName: String) : FitnessTrackerSyncState()

  data class NotSynced(val isRewardsOptIn: Boolean) : FitnessTrackerSyncState()
}
