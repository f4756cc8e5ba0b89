package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value stored under [key] in each preferences snapshot on to [collector].
 */
class UserPreferencesFlowCollector<T>(
    private val collector: FlowCollector<T?>,
    private val key: Preferences.Key<T>
) : FlowCollector<Preferences> {
    /**
     * A key with no stored value emits null, so collectors must handle null.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[key])
}
