/*
 * Wraps the Bluetooth entries, each already a JSON object, in a JSONArray and stores them as a
 * static record under the Bluetooth collector's field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID

import org.json.JSONArray
import org.json.JSONObject

class BluetoothModel(val bluetoothList: List<JSONObject>) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Bluetooth.staticFieldName, JSONArray(bluetoothList))
    }
}
