/*
 * Serializes one light reading as a four-element positional JSON array of context ID, event ID,
 * timestamp and luminance, with no boolean marker slot.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.light

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray
import org.json.JSONException

class LightEventModel(
  val contextID: Int,
  val eventID: Long,
  val timestamp: Long,
  val luminance: Double
) : CollectionItem() {
  @Throws(JSONException::class)
  override fun toJSONArray(): JSONArray {
    val jsonArray = JSONArray()
    jsonArray.put(contextID)
    jsonArray.put(eventID)
    jsonArray.put(timestamp)
    // Cleaned like the gyroscope axes, since put rejects NaN or infinite doubles.
    jsonArray.put(clearNanOrInfinite(luminance))
    return jsonArray
  }
}
