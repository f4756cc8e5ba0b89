package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value stored under [key] in each preferences snapshot on to [collector].
 */
class ValueFlowCollector<T>(
    private val collector: FlowCollector<T?>,
    private val key: Preferences.Key<T>
) : FlowCollector<Preferences> {
    /**
     * An absent key yields null rather than failing, so downstream must accept null.
     */
    override suspend fun emit(value: Preferences) =
        collector.emit(value[key])
}
