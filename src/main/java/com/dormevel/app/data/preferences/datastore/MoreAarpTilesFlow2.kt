/*
 * Turns a String? flow, such as MoreAarpTilesFlow1's, into a MoreAarpTiles? flow by parsing each
 * string as JSON.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.screens.more.MoreAarpTiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreAarpTilesFlow2(private val source: Flow<String?>) : Flow<MoreAarpTiles?> {
    override suspend fun collect(collector: FlowCollector<MoreAarpTiles?>) {
        source.collect(MoreAarpTilesFlow2Collector(collector))
    }
}
