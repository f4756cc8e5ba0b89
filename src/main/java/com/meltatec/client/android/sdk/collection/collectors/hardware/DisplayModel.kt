/*
 * Packs the display metrics into one nested JSON array inside a static record, using a fixed
 * positional layout.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID

import org.json.JSONArray

class DisplayModel(val colorDepth: Int,
                   val width: Int,
                   val height: Int,
                   val xdpi: Float,
                   val ydpi: Float) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        // The layout is colorDepth, width, height, the two -1 slots, then xdpi and ydpi, seven
        // entries in all.
        return buildStatic(CollectorID.Display.staticFieldName, JSONArray().apply {
            put(colorDepth)
            put(width)
            put(height)
            // placeholders for two fields that are not reported
            put(-1)
            put(-1)
            put(xdpi.clearNanOrInfinite())
            put(ydpi.clearNanOrInfinite())
        })
    }
}
