/*
 * Carries the platform label produced by ClientPlatformCollector and turns it into static JSON,
 * keyed by the field name from CollectorID.ClientPlatform.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class ClientPlatformModel(val platform: String) : StaticCollectionItem() {

    /**
     * The annotation makes the exception visible to Java callers, since Kotlin has no checked
     * exceptions.
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.ClientPlatform.staticFieldName, platform)
    }
}
