package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray

/**
 * Which integration the SDK runs in, under the DeviceSource field.
 */
internal class SourceModel(val source: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.DeviceSource.staticFieldName, source)
}
