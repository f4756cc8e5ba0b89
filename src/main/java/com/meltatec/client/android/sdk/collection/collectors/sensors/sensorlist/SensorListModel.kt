/*
 * Serializes the sensor list as a static item. toJSONArray turns the string list into a JSON array
 * and passes it to buildStatic under the SensorList static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray

internal class SensorListModel(val sensorList: List<String>) : StaticCollectionItem() {

    @Throws(MissingStaticFieldNameException::class)
    override fun toJSONArray(): JSONArray {
        // The list keeps its order, and an empty list yields an empty array.
        return buildStatic(CollectorID.SensorList.staticFieldName, JSONArray(sensorList))

    }
}
