/*
 * For each Preferences snapshot, forwards only the string stored under the given key, passing null
 * downstream when that key is missing.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TilesForBottomBarPrefsCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        return collector.emit(value[key])
    }
}
