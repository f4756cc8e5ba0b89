/*
 * Turns one tap sample into a positional JSON array: context, event ID, timestamp, then x and y,
 * always in that order.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.client.android.sdk.common.backend.CollectionItem

import org.json.JSONArray

class TapEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val x: Float,
        val y: Float
) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(contextID)
        jsonArray.put(eventID)
        jsonArray.put(timestamp)
        // Only the coordinates are floats, so only they pass through clearNanOrInfinite.
        jsonArray.put(x.clearNanOrInfinite())
        jsonArray.put(y.clearNanOrInfinite())
        return jsonArray
    }
}
