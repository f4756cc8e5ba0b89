/*
 * Holds the manufacturer string and serializes it to a JSONArray through the inherited
 * buildStatic, keyed by the DeviceManufacturer static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class DeviceManufacturerModel(val manufacturer: String) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceManufacturer.staticFieldName, manufacturer)
    }
}
