/*
 * Wraps one muid string as a static collection item, serialized to a JSONArray by buildStatic
 * under the MUID static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.muid

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class MuidModel(val muid: String) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        // The key comes from CollectorID.MUID, so changing that constant changes the output key.
        return buildStatic(CollectorID.MUID.staticFieldName, muid)
    }
}
