/*
 * Wraps a single MAC address string as a static collection item that serializes to a JSONArray via
 * buildStatic under the MACAddress static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.macAddress

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class MACAddressModel(val macAddress: String) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        // The key comes from the CollectorID constant, not from this class, so changing the key
        // means changing CollectorID.
        return buildStatic(CollectorID.MACAddress.staticFieldName, macAddress)
    }
}
