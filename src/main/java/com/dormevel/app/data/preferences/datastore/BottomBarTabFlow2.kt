/*
 * Turns a String? flow, such as the one BottomBarTabFlow1 produces, into a BottomBarTab? flow by
 * parsing each string as JSON.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.navigation.BottomBarTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomBarTabFlow2(private val source: Flow<String?>) : Flow<BottomBarTab?> {
    override suspend fun collect(collector: FlowCollector<BottomBarTab?>) {
        source.collect(BottomBarTabFlow2Collector(collector))
    }
}
