/*
 * Adapts a preferences flow into a flow of one key's value: each collection wraps the collector in
 * UserPreferencesFlowCollector, which emits value[key], or null when unset.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesFlow<T>(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) =
        flow.collect(
            UserPreferencesFlowCollector(
                collector,
                key
            )
        )
}
