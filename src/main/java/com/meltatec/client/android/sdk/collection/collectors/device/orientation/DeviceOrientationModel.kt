/*
 * Records one device orientation event as a collection item that is serialized by position.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.orientation

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

internal class DeviceOrientationModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val orientation: Int) : CollectionItem() {

    /**
     * Slot order gives each value its meaning, so reordering these puts changes what every array
     * index holds.
     */
    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(orientation)
    }
}
