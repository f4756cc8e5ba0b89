/*
 * Holds network-interface JSON objects as a static collection item, serialized by passing them as
 * one JSONArray to buildStatic under the NetworkInterfaces collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.network

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray
import org.json.JSONObject

internal class NetworkInterfacesModel(val networkInterfaces: List<JSONObject>) : StaticCollectionItem() {

    /**
     * The exception is declared so Java callers of toJSONArray see it.
     */
    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray = buildStatic(
        CollectorID.NetworkInterfaces.staticFieldName,
        JSONArray(networkInterfaces)
    )
}
