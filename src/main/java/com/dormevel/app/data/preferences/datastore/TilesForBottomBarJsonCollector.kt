/*
 * Parses each JSON string it receives into a MoreAarpTiles with the shared Gson instance and emits
 * the result, turning raw strings into nullable tile objects.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.screens.more.MoreAarpTiles
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

internal class TilesForBottomBarJsonCollector(
    private val collector: FlowCollector<MoreAarpTiles?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Malformed JSON is emitted as null
        val parsed: MoreAarpTiles? = try {
            // A null input gives null from Gson rather than an exception.
            GsonUtils.gsonInstance.fromJson(value, MoreAarpTiles::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        } catch (exception: NumberFormatException) {
            null
        }
        // Emitting null on a failed parse keeps collection running instead of ending it.
        return collector.emit(parsed)
    }
}
