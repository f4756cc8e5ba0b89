/*
 * Wraps the OS version string and serializes it with buildStatic under the static field name of
 * CollectorID.OS.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class OSModel(val os: String) : StaticCollectionItem() {

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        // The version string is passed on as given, with no parsing or formatting.
        return buildStatic(CollectorID.OS.staticFieldName, os)
    }
}
