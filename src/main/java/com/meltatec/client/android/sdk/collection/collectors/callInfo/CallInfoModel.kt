/*
 * Records one call-state event with its context, event ID and time, serialized as a four-element
 * JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

class CallInfoModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val state: CallState
) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        return JSONArray().apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            // Sent as the enum ordinal, so CallState constant order matters.
            put(state.ordinal)
        }
    }
}
