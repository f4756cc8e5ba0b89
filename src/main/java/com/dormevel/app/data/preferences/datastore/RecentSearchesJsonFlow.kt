/*
 * Exposes a string flow as a RecentSearch flow by wrapping the downstream collector in a
 * RecentSearchesJsonCollector; parsing happens only while collecting.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.designsystem.model.RecentSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSearchesJsonFlow(
    private val flow: Flow<String?>
) : Flow<RecentSearch?> {

    override suspend fun collect(collector: FlowCollector<RecentSearch?>) {
        flow.collect(RecentSearchesJsonCollector(collector))
    }
}
