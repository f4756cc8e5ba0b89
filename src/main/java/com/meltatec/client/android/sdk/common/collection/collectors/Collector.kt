package com.meltatec.client.android.sdk.common.collection.collectors

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys

/**
 * A source of collected data. The collector service asks each collector for what it gathered
 * when a message is put together.
 */
abstract class Collector {
    abstract val collectorID: CollectorID

    /**
     * The setting that switches this collector on or off.
     */
    abstract val configKey: ConfigKeys

    abstract val friendlyName: String

    /**
     * True for collectors a client supplies through the contract classes.
     */
    open val iExternalCollector: Boolean
        get() = false

    /**
     * The items gathered since the last call, or null if there are none.
     */
    abstract fun collect(): Collection<CollectionItem>?
}
