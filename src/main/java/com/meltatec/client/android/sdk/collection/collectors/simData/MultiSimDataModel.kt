/*
 * Holds a SIM type plus one SimDataModel per SIM and serializes them as a static item. toJSONArray
 * builds [simType.value, inner array], taking the inner array from dataListToJsonArray, then wraps
 * the result with buildStatic under the SimExtData field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

class MultiSimDataModel(
    val simType: SimType,
    val simDataList: MutableList<SimDataModel> = mutableListOf()
) : StaticCollectionItem() {

    @Throws(MissingStaticFieldNameException::class)
    internal fun dataListToJsonArray(): JSONArray {
        val array = JSONArray()
        // Entries keep the list's order; an empty list gives an empty inner array, so the output
        // looks like [type, []].
        for (model in simDataList) {
            array.put(model.toJSONArray())
        }
        return array
    }

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(simType.value)
        jsonArray.put(dataListToJsonArray())
        return buildStatic(CollectorID.SimExtData.staticFieldName, jsonArray)
    }
}
