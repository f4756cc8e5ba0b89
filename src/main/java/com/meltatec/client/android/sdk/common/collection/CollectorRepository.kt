package com.meltatec.client.android.sdk.common.collection

import com.meltatec.client.android.sdk.common.collection.collectors.Collector
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The collectors the SDK runs, at most one per CollectorID.
 */
class CollectorRepository {
    private val collectors = CopyOnWriteArrayList<Collector>()

    fun add(collector: Collector) {
        if (collectors.none { it.collectorID == collector.collectorID }) {
            collectors.add(collector)
        }
    }

    fun getAll(): List<Collector> = collectors.toList()

    fun clear() {
        collectors.clear()
    }
}
