/*
 * Serializes one location reading, as a CollectionItem, into a positional JSON array, so each
 * field's meaning depends only on its index, from contextID at 0 to provider at 7.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.location

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

class LocationEventModel(val contextID: Int,
                         val eventID: Long,
                         val timestamp: Long,
                         val longitude: Double,
                         val latitude: Double,
                         val accuracy: Double,
                         val speed: Float,
                         val provider: String?
) : CollectionItem() {

    /**
     * The order of the put calls fixes each value's index, so reordering, removing or inserting a
     * put shifts every later field for whatever reads the array.
     */
    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(longitude.clearNanOrInfinite())
        put(latitude.clearNanOrInfinite())
        put(accuracy.clearNanOrInfinite())
        put(speed.clearNanOrInfinite())
        put(provider.clearNull())
    }
}
