/*
 * Turns a Preferences flow into a String? flow holding the value under
 * SharedPrefKeys.bottomBarTab.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomBarTabFlow1(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call restarts collection of source, and every snapshot yields exactly one
        // emission.
        source.collect(BottomBarTabFlow1Collector(collector))
    }
}
