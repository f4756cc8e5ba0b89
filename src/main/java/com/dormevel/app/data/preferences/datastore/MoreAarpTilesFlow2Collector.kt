/*
 * Parses each incoming string into a MoreAarpTiles with the shared Gson instance and forwards one
 * result per input.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.more.MoreAarpTiles
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

class MoreAarpTilesFlow2Collector(
    private val collector: FlowCollector<MoreAarpTiles?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(
            try {
                // Unlike BottomBarTabFlow2Collector, a null input goes to Gson unchanged rather
                // than as an empty string.
                GsonUtils.gsonInstance.fromJson(
                    value, MoreAarpTiles::class.java
                )
            } catch (ex: JsonSyntaxException) {
                // JsonSyntaxException or NumberFormatException yields a null emission; other
                // exceptions, and any thrown by the downstream emit, propagate.
                null
            } catch (ex: NumberFormatException) {
                null
            }
        )
    }
}
