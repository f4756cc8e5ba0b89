/*
 * Serializes one orientation reading into a positional JSON array with a fixed order: contextID,
 * eventID, timestamp, a constant true, then alpha, beta and gamma.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

class OrientationEventModel(val contextID: Int,
                            val eventID: Long,
                            val timestamp: Long,
                            val alpha: Double,
                            val beta: Double,
                            val gamma: Double
) : CollectionItem() {

    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        // The literal true always takes index 3, so alpha sits at index 4, whereas longitude in
        // the location array sits at index 3.
        put(true)
        put(alpha.clearNanOrInfinite())
        put(beta.clearNanOrInfinite())
        put(gamma.clearNanOrInfinite())
    }
}
