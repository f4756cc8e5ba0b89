/*
 * Parses each incoming string into a BottomBarTab with the shared Gson instance and forwards one
 * result per input.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.navigation.BottomBarTab
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

class BottomBarTabFlow2Collector(
    private val collector: FlowCollector<BottomBarTab?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(
            try {
                // A null input is handed to Gson as an empty string, unlike in
                // MoreAarpTilesFlow2Collector.
                GsonUtils.gsonInstance.fromJson(
                    value ?: "", BottomBarTab::class.java
                )
            } catch (ex: JsonSyntaxException) {
                // Only these two parse failures become a null emission; the try wraps only
                // parsing, so exceptions from the downstream emit propagate.
                null
            } catch (ex: NumberFormatException) {
                null
            }
        )
    }
}
