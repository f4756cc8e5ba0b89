/*
 * Serialises one recorded accelerometer event as a positional JSON array of context ID, event ID,
 * timestamp and the three axis values, so each value's position is its only label.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray
import org.json.JSONException

class AccelerometerEventModel(val contextID: Int,
                              val eventID: Long,
                              val timestamp: Long,
                              val x: Double,
                              val y: Double,
                              val z: Double) : StaticCollectionItem() {
    @Throws(JSONException::class)
    override fun toJSONArray(): JSONArray {
        val frame = JSONArray()
        frame.put(contextID)
        frame.put(eventID)
        frame.put(timestamp)
        // JSONArray.put rejects NaN and infinite doubles, hence the clearNanOrInfinite step on
        // each axis.
        frame.put(x.clearNanOrInfinite())
        frame.put(y.clearNanOrInfinite())
        frame.put(z.clearNanOrInfinite())
        return frame
    }
}
