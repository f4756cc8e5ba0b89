/*
 * Wraps one fingerprint string as a static item. toJSONArray passes the raw string, not a JSON
 * object, to buildStatic under the DeviceFingerprint static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class DeviceFingerprintModel(
    val fingerprint: String
) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceFingerprint.staticFieldName, fingerprint)
    }
}
