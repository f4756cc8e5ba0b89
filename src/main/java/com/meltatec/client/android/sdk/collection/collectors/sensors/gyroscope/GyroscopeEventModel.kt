/*
 * Serializes one gyroscope reading as a positional backend JSON array: context ID, event ID,
 * timestamp, a constant true, then x, y and z.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray
import org.json.JSONException

class GyroscopeEventModel(
  val contextID: Int,
  val eventID: Long,
  val timestamp: Long,
  val x: Double,
  val y: Double,
  val z: Double
) : CollectionItem() {
  @Throws(JSONException::class)
  override fun toJSONArray(): JSONArray {
    val jsonArray = JSONArray()
    jsonArray.put(contextID)
    jsonArray.put(eventID)
    jsonArray.put(timestamp)
    jsonArray.put(true)
    // JSONArray.put rejects NaN or infinite doubles with JSONException, so each axis goes through
    // clearNanOrInfinite first.
    jsonArray.put(clearNanOrInfinite(x))
    jsonArray.put(clearNanOrInfinite(y))
    jsonArray.put(clearNanOrInfinite(z))
    return jsonArray
  }
}
