/*
 * Holds one clipboard event and serializes it for the backend as a positional JSON array: context
 * ID, event ID, timestamp, event type, hash, then text.
 */
package com.meltatec.client.android.sdk.collection.collectors.clipboard

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

class ClipboardEventModel(val contextID: Int,
                          val eventID: Long,
                          val timestamp: Long,
                          val eventType: ClipEventType,
                          val hash: Int,
                          val text: String?) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(contextID)
        jsonArray.put(eventID)
        jsonArray.put(timestamp)
        // The ordinal follows declaration order in ClipEventType (COPY 0, PASTE 1, CUT 2, UNKNOWN
        // 3), so reordering that enum changes the values sent.
        jsonArray.put(eventType.ordinal)
        jsonArray.put(hash)
        jsonArray.put(text.clearNull())
        return jsonArray
    }
}
