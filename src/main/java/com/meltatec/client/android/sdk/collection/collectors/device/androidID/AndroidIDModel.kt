/*
 * Holds an Android ID string and emits it as a static collection entry under the AndroidID static
 * field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.androidID

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException

import org.json.JSONArray

class AndroidIDModel(val androidID: String) : StaticCollectionItem() {

    /**
     * Declared so Java callers see MissingStaticFieldNameException, which can come from resolving
     * the field name.
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.AndroidID.getStaticFieldName(), androidID)
    }
}
