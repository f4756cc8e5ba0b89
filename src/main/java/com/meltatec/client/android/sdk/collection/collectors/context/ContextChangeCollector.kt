/*
 * Queues context changes from two sources: ContextChangedEvent posts on the event bus, and
 * automatic category detections that AutoContextService delivers through IAutoCategoryDetected.
 * start attaches to both sources and throws if already started, and stop detaches from both. Each
 * change becomes a ContextChangeModel tagged with the current context ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.events.ContextChangedEvent
import com.meltatec.client.android.sdk.common.logging.LogExceptionFactory

class ContextChangeCollector(
    private val eventBusService: EventBusService,
    private val autoContextService: AutoContextService
) : ContinuousCollector<ContextChangeModel>(), IAutoCategoryDetected {

    override val collectorID: CollectorID
        get() = CollectorID.ContextChange

    override val configKey: ConfigKeys
        get() = ConfigKeys.isContextChange

    override val friendlyName: String
        get() = "contextChange"

    override fun start() {
        if (isStarted) {
            throw LogExceptionFactory.createException(
                Log,
                "Context Change events collector is already started. Aborting the start operation.",
                "Context Change events collector is already started. Aborting the start operation."
            )
        }
        // Subscribing registers the @Subscribe handle method below for ContextChangedEvent.
        eventBusService.subscribe(this)
        // AutoContextService holds only one listener, so this replaces any other registered one.
        autoContextService.registerOnAutoContextChangeCallback(this)
        isStarted = true
    }

    override fun stop() {
        eventBusService.unsubscribe(this)
        autoContextService.unregisterOnAutoContextChangeCallback()
        isStarted = false
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(e: ContextChangedEvent) {
        try {
            // The context ID is read when the event is handled on the main thread, not when it was
            // posted.
            val data = ContextChangeModel(
                contextIDCache.get(),
                e.className,
                e.contextName,
                e.timestampUpdated,
                e.contextMapping
            )
            addToQueue(data)
        } catch (t: Throwable) {
            Log.logger.error("error ContextChangedEvent collecting context change feature", t)
        }
    }

    /**
     * Handle auto context change
     * Queues a context change detected automatically for the given screen
     */
    override fun onAutoContextChangedEvent(
        screenName: String,
        category: String,
        timestamp: Long
    ) {
        try {
            // Automatic changes use the fixed context name cd_auto, the same name
            // AutoContextService sends to the backend, and the detected category takes the slot
            // that manual events fill with contextMapping.
            val data = ContextChangeModel(
                contextIDCache.get(),
                screenName,
                "cd_auto",
                timestamp,
                category
            )
            // Failures here are logged and swallowed, so one bad detection never reaches
            // AutoContextService's category callback.
            addToQueue(data)
        } catch (t: Throwable) {
            Log.logger.error("error AutoContextChangedEvent collecting context change feature", t)
        }
    }
}
