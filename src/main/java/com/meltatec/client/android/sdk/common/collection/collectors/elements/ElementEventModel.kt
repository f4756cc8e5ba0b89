package com.meltatec.client.android.sdk.common.collection.collectors.elements

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

/**
 * A focus or input event on an element. elementValue is masked before the item is queued; length
 * keeps the length of the typed value.
 */
class ElementEventModel(
    var contextID: Int = 0,
    var eventID: Long = 0,
    val timestamp: Long,
    val type: ElementEventType,
    val hash: Int,
    val elementId: String? = null,
    var elementValue: String = "",
    elementValueLength: Int = elementValue.length
) : CollectionItem() {
    var length: Int = elementValueLength

    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(type.ordinal)
        put(hash)
        put(length)
        put(elementValue)
    }
}
