/*
 * Turns a Preferences flow into a String? flow of the value stored under the key given at
 * construction.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreAarpTilesFlow1(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(MoreAarpTilesFlow1Collector(collector, key))
    }
}
