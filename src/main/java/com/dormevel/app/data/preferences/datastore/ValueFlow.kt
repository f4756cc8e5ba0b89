/*
 * Maps every preferences snapshot to the value under the given key, or null when unset, by
 * wrapping each collector in ValueFlowCollector. No deduplication or error handling is added.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueFlow<T>(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) =
        flow.collect(
            ValueFlowCollector(
                collector,
                key
            )
        )
}
