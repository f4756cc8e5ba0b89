/*
 * Serializes a significant-motion event as a context ID, event ID and timestamp array. It has no
 * reading and no JSONException declaration, since putting ints and longs cannot fail.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.significantMotion

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

internal class SignificantMotionEventModel(val contextID: Int, val eventID: Long, val timestamp: Long) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        val resultJsonArray = JSONArray()
        resultJsonArray.put(contextID)
        resultJsonArray.put(eventID)
        resultJsonArray.put(timestamp)
        return resultJsonArray
    }
}
