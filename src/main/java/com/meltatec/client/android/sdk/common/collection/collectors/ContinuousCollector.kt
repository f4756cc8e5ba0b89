package com.meltatec.client.android.sdk.common.collection.collectors

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.di.sdkInjector
import java.util.concurrent.atomic.AtomicLong

/**
 * A collector that listens for events between start and stop and queues an item for each. The
 * queued items are handed out, and removed, by collect.
 */
abstract class ContinuousCollector<TModel : CollectionItem> : Collector() {

    @get:JvmName("isStartedValue")
    @set:JvmName("setStartedValue")
    var isStarted: Boolean = false

    fun isStarted(): Boolean = isStarted

    fun setStarted(started: Boolean) {
        isStarted = started
    }

    /**
     * The context the SDK is in, read when an item is made.
     */
    @get:JvmName("contextIDCacheValue")
    protected val contextIDCache: IContextIDCache
        get() = sdkInjector.provideContextIDCache()

    protected fun getContextIDCache(): IContextIDCache = contextIDCache

    /**
     * A new id on every read, shared by all collectors, so events are numbered in the order they
     * were seen.
     */
    @get:JvmName("currentEventIdValue")
    protected val currentEventId: Long
        get() = eventIds.incrementAndGet()

    protected fun getCurrentEventId(): Long = currentEventId

    abstract fun start()

    abstract fun stop()

    protected fun addToQueue(item: CollectionItem) {
        sdkInjector.provideDataQueueService().add(collectorID, item)
    }

    override fun collect(): Collection<CollectionItem>? =
        sdkInjector.provideDataQueueService().take(collectorID).takeIf { it.isNotEmpty() }

    private companion object {
        val eventIds = AtomicLong()
    }
}
