/*
 * Wraps the merged debug map as a static collection item, emitting it as one JSON object under the
 * DebugInfo static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException

import org.json.JSONArray
import org.json.JSONObject

class DebugInfoModel(private val data: Map<String, String>) : StaticCollectionItem() {

    /**
     * Declared so Java callers see MissingStaticFieldNameException, which can come from resolving
     * the static field name.
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DebugInfo.getStaticFieldName(), JSONObject(data))
    }
}
