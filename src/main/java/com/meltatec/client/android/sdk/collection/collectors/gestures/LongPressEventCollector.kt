/*
 * Turns long-press gestures into queued LongPressEventModel records. start registers this object
 * with the emitter and stop removes it. Each callback pairs the current event and context ids with
 * a timestamp and the press's raw screen position.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.logging.LogExceptionFactory

/**
 * Data collector for processing Long-Press events
 * @property utils Utils class reference
 * @property longPressEventEmitter emitter of the long-press events
 */
internal class LongPressEventCollector(
    private val utils: Utils,
    private val longPressEventEmitter: ILongPressEventEmitter
): ContinuousCollector<LongPressEventModel>(),
    ILongPressEventListener {

    override val collectorID = CollectorID.LongPressEvents
    override val configKey = ConfigKeys.isLongPressEvents
    override val friendlyName = "longPressEvents"

    override fun onLongPress(event: MotionEvent) {
        // Any Throwable is caught and logged, so a failed collection drops only this event instead
        // of propagating into the emitter's dispatch.
        try
        {
            val eventId = currentEventId
            val timestamp = utils.currentTimeMillis()
            // rawX/rawY are screen coordinates, independent of which view received the press.
            addToQueue(
                LongPressEventModel(
                    contextIDCache.get(), eventId, timestamp,
                    event.rawX, event.rawY
                )
            )
        } catch (t: Throwable) {
            Log.logger.error( "error collecting long press event", t )
        }
    }

    override fun start() {
        // A second start throws rather than registering this listener twice.
        if (isStarted)
        {
            throw LogExceptionFactory.createException(
                Log,
                "Long Press events collector is already started. Aborting the start operation.",
                "Long Press events collector is already started. Aborting the start operation."
            )
        }

        longPressEventEmitter.setEventListener(this)
        // The flag is set only after registration returns, so a throwing emitter leaves the
        // collector startable again.
        isStarted = true
    }

    override fun stop() {
        // stop does not check isStarted; it unregisters and clears the flag either way.
        longPressEventEmitter.removeEventListener(this)
        isStarted = false
    }
}
