/*
 * Turns a preferences flow into a Boolean flow: each collection wraps the downstream collector in
 * OnBoardingCompletedFlowCollector, which emits the onboarding flag, or false when it is unset.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnBoardingCompletedFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(OnBoardingCompletedFlowCollector(collector))
}
