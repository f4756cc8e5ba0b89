package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether onboarding is completed, treating a missing value as false.
 */
class OnBoardingCompletedFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    /**
     * Never emits null; a key that was never written reads as false.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[SharedPrefKeys.isOnboardingCompleted] ?: false)
}
