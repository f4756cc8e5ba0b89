/*
 * Maps a stream of Preferences snapshots to the reward points string they hold; each collect wraps
 * the downstream collector in a new RewardPointsPrefsCollector.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsPrefsFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(RewardPointsPrefsCollector(collector))
    }
}
