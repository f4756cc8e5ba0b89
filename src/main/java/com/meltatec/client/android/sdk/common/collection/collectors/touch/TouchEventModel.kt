package com.meltatec.client.android.sdk.common.collection.collectors.touch

import android.view.MotionEvent
import com.meltatec.client.android.sdk.common.backend.CollectionItem
import org.json.JSONArray

/**
 * One pointer of a touch event. A UI framework first hands over the raw MotionEvent with the
 * touched element's hash; the collector then queues one model per pointer with the values read
 * from it.
 */
class TouchEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val action: Int,
    val hash: Int,
    val x: Int,
    val y: Int,
    val pointerId: Int,
    val touchMajor: Double,
    val touchMinor: Double,
    val pressure: Float,
    val source: Int,
    val size: Double,
    val orientation: Double
) : CollectionItem() {
    var event: MotionEvent? = null
        private set

    constructor(hash: Int, event: MotionEvent, timestamp: Long) :
        this(0, 0, timestamp, 0, hash, 0, 0, 0, 0.0, 0.0, 0f, 0, 0.0, 0.0) {
        this.event = event
    }

    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(action)
        put(hash)
        put(x)
        put(y)
        put(pointerId)
        put(touchMajor.clearNanOrInfinite())
        put(touchMinor.clearNanOrInfinite())
        put(pressure.clearNanOrInfinite())
        put(source)
        put(size.clearNanOrInfinite())
        put(orientation.clearNanOrInfinite())
    }
}
