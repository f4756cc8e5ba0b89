/*
 * Serializes one context change as a positional JSON array: ID, class name, title, timestamp, two
 * fixed filler slots, then the context mapping.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.client.android.sdk.common.backend.CollectionItem

import org.json.JSONArray

class ContextChangeModel(val contextID: Int, val className: String?, val title: String?, val timestamp: Long, val contextMapping: String?) : CollectionItem() {
    override fun toJSONArray(): JSONArray {
        // Readers go by position, so reordering or removing a put shifts every later field.
        return JSONArray().apply {
            put(contextID)
            put(className)
            put(title)
            put(timestamp)
            // fixed placeholder values
            put("")
            put(-1)
            put(contextMapping)
        }
    }
}
