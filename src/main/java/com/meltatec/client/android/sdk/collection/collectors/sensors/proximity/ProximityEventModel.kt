/*
 * Represents one proximity reading as a positional JSON array ordered as context ID, event ID,
 * timestamp, proximity.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray
import org.json.JSONException

internal class ProximityEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val proximity: Double
) : CollectionItem() {
    @Throws(JSONException::class)
    override fun toJSONArray(): JSONArray {
        val resultJsonArray = JSONArray()
        resultJsonArray.put(contextID)
        resultJsonArray.put(eventID)
        resultJsonArray.put(timestamp)
        // The double goes through clearNanOrInfinite first, because org.json's put(double) throws
        // JSONException for NaN or infinite values.
        resultJsonArray.put(proximity.clearNanOrInfinite())
        return resultJsonArray
    }
}
