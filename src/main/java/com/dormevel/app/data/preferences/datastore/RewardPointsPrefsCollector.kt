/*
 * Unlike the key-parameterised collectors, always reads the fixed
 * SharedPrefKeys.rewardPointsBalance key from each snapshot, emitting null when it is absent.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsPrefsCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        return collector.emit(value[SharedPrefKeys.rewardPointsBalance])
    }
}
