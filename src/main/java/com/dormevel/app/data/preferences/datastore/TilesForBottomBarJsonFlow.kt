/*
 * Exposes a string flow as a MoreAarpTiles flow by wrapping the downstream collector in a
 * TilesForBottomBarJsonCollector; parsing happens only during collection.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.screens.more.MoreAarpTiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TilesForBottomBarJsonFlow(
    private val flow: Flow<String?>
) : Flow<MoreAarpTiles?> {

    override suspend fun collect(collector: FlowCollector<MoreAarpTiles?>) {
        flow.collect(TilesForBottomBarJsonCollector(collector))
    }
}
