package com.meltatec.client.android.sdk.common.collection.collectors.elements

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

/**
 * An element on screen: its type name, id, value, position and size. id and elementValue are
 * masked, and the position coarsened, before the item is queued.
 */
class ElementModel(
    val hash: Int,
    val type: String?,
    var id: String?,
    var elementValue: String?,
    var left: Int?,
    var top: Int?,
    val width: Int?,
    val height: Int?
) : CollectionItem() {
    var contextID: Int = 0
    var category: String? = null

    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(hash)
        put(clearNull(type))
        put(clearNull(id))
        put(clearNull(elementValue))
        put(clearNull(left))
        put(clearNull(top))
        put(clearNull(width))
        put(clearNull(height))
        put(clearNull(category))
    }
}
