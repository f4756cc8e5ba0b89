/*
 * Holds one collected CPSI value with its originating package. It serializes them as a static
 * item: a two-element JSON array, cpsi first, wrapped by buildStatic under the CpsiInfo static
 * field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class CpsiInfoModel(
    val cpsi: String,
    val originatingPackage: String
) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        return JSONArray().apply {
            put(cpsi)
            put(originatingPackage)
        }.let {
            // buildStatic may raise MissingStaticFieldNameException, as the annotation above
            // declares.
            buildStatic(CollectorID.CpsiInfo.staticFieldName, it)
        }
    }
}
