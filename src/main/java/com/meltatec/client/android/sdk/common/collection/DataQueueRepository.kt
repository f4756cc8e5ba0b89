package com.meltatec.client.android.sdk.common.collection

import java.util.concurrent.ConcurrentHashMap

/**
 * One queue per collector.
 */
class DataQueueRepository {
    private val queues = ConcurrentHashMap<CollectorID, DataQueue>()

    fun get(collectorID: CollectorID): DataQueue? = queues[collectorID]

    fun getOrPut(collectorID: CollectorID, create: () -> DataQueue): DataQueue =
        queues[collectorID] ?: queues.putIfAbsent(collectorID, create()) ?: queues.getValue(collectorID)

    fun ids(): Set<CollectorID> = queues.keys.toSet()
}
