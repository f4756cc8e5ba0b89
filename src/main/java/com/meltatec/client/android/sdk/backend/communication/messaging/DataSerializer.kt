/*
 * Merges data items into one JSON object keyed by each item's group. Each group maps to an array
 * that holds every serialized entry of every item in that group.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.DataItem
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import org.json.JSONException
import org.json.JSONObject

class DataSerializer(private val jsonFactory: JsonFactory) {

    @Throws(MissingStaticFieldNameException::class, JSONException::class)
    fun serialize(data: Collection<DataItem>): JSONObject{
        var jsonAccum = jsonFactory.createJson()

        for (item in data) {
            val group = item.group
            // Seeding an empty array makes `accumulate` append into an array. A group therefore
            // stays an array even with one entry, and an item with no entries still leaves an
            // empty array.
            if (!jsonAccum.has(group)) {
                jsonAccum.put(group, jsonFactory.createJArray())
            }

            for (serializedDataItem in item.data)
                // Items that share a group are merged into one array, in input order.
                jsonAccum.accumulate(group, serializedDataItem.toJSONArray())
        }
        return jsonAccum
    }
}
