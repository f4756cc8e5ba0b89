/*
 * Turns one pinch gesture sample into a flat JSON array for collection. The fields carry no keys,
 * so the order of the puts in toJSONArray is the format that the reader of the array depends on.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.client.android.sdk.common.backend.CollectionItem

import org.json.JSONArray

class PinchEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val focusX: Float,
        val focusY: Float,
        val scaleFactor: Float
) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(contextID)
        jsonArray.put(eventID)
        jsonArray.put(timestamp)
        // Only the three Float fields go through clearNanOrInfinite; the IDs and the timestamp are
        // put as they are.
        jsonArray.put(focusX.clearNanOrInfinite())
        jsonArray.put(focusY.clearNanOrInfinite())
        jsonArray.put(scaleFactor.clearNanOrInfinite())
        return jsonArray
    }
}
