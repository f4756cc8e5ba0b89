/*
 * Exposes a string flow as a RewardPointsBalance flow by wrapping the downstream collector in a
 * RewardPointsJsonCollector; nothing is parsed until collection starts.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.data.rewards.model.RewardPointsBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsJsonFlow(
    private val flow: Flow<String?>
) : Flow<RewardPointsBalance?> {

    override suspend fun collect(collector: FlowCollector<RewardPointsBalance?>) {
        flow.collect(RewardPointsJsonCollector(collector))
    }
}
