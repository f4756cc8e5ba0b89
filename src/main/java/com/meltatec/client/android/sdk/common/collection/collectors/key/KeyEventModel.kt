package com.meltatec.client.android.sdk.common.collection.collectors.key

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

/**
 * A key typed into an element. character holds the typed text until the collector masks it;
 * charCode is the masked character.
 */
class KeyEventModel(
    val hash: Int,
    val elementId: String?,
    var character: String?,
    val timestamp: Long
) : CollectionItem() {
    var contextID: Int = 0
    var eventID: Long = 0
    var charCode: Char = '\u0000'

    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(hash)
        put(charCode.code)
        put(clearNull(character))
    }
}
