/*
 * Parses each JSON string it receives into a RecentSearch with the shared Gson instance and emits
 * the result downstream, turning a stream of raw strings into a stream of nullable objects.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.model.RecentSearch
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSearchesJsonCollector(
    private val collector: FlowCollector<RecentSearch?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Malformed JSON is emitted as null
        val parsed: RecentSearch? = try {
            // A null input gives null from Gson rather than an exception.
            GsonUtils.gsonInstance.fromJson(value, RecentSearch::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        } catch (exception: NumberFormatException) {
            null
        }
        // Emitting null on a failed parse keeps collection running instead of ending it with an
        // exception.
        return collector.emit(parsed)
    }
}
