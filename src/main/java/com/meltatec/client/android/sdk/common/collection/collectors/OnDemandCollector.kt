/*
 * Adapts a one-item collection step to collect: the subclass's runCollection result, if not null,
 * is wrapped in a one-element list, and any Throwable it throws is logged and turned into null.
 */
package com.meltatec.client.android.sdk.common.collection.collectors

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.logging.Log
import java.net.SocketException
import org.json.JSONException

abstract class OnDemandCollector<TModel : CollectionItem?> : Collector() {
    override fun collect(): Collection<CollectionItem>? {
        Log.logger.debug("collecting $friendlyName")
        return try {
            // A null item gives null rather than an empty list, the same result a failure gives.
            runCollection()?.let { listOf(it) }
        } catch (t: Throwable) {
            Log.logger.error("An error has occurred while collecting the $friendlyName collector", t)
            return null
        }
    }

    /**
     * runs the data collection
     * @return the collected item, or null if nothing was collected
     */
    @Throws(SocketException::class, JSONException::class)
    abstract fun runCollection(): TModel?
}
