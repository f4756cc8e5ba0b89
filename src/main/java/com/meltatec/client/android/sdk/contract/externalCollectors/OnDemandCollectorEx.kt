/*
 * Base for externally supplied on-demand collectors: runCollection simply delegates to the
 * subclass's collectItem, and the collector is flagged as external.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

import org.json.JSONException

abstract class OnDemandCollectorEx : OnDemandCollector<StaticCollectionItem?>() {

    override val iExternalCollector: Boolean get() {
        return true
    }

    /**
     * The nullable result is passed through runCollection unchanged, and a JSONException
     * propagates to its caller.
     */
    @Throws(JSONException::class)
    internal abstract fun collectItem(): StaticCollectionItem?

    @Throws(JSONException::class)
    override fun runCollection(): StaticCollectionItem? {
        return collectItem()
    }
}
