/*
 * Holds the core count and turns it into a static record keyed by the DeviceCores collector's
 * field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID

import org.json.JSONArray

class DeviceCoresModel(val deviceCores: Int) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceCores.staticFieldName, deviceCores)
    }
}
