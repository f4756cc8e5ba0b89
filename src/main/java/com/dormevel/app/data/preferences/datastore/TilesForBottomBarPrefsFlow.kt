/*
 * Maps a stream of Preferences snapshots to the string stored under one key; each collect builds a
 * fresh collector, so no state carries between collections.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TilesForBottomBarPrefsFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(TilesForBottomBarPrefsCollector(collector, key))
    }
}
