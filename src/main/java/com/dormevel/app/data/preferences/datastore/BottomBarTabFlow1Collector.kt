/*
 * Forwards the SharedPrefKeys.bottomBarTab value of each incoming Preferences snapshot to the
 * wrapped collector.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BottomBarTabFlow1Collector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot without the key forwards null rather than being skipped.
        collector.emit(value[SharedPrefKeys.bottomBarTab])
    }
}
