/*
 * Holds the device memory figure as a Double and turns it into a static record keyed by the
 * DeviceMemory field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID

import org.json.JSONArray

class DeviceMemoryModel(val deviceMemory: Double) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceMemory.staticFieldName, deviceMemory)
    }
}
