/*
 * Base for collectors of externally supplied one-off data that are flagged as external collectors.
 * A collection run returns whatever the subclass's collectItem supplies.
 */
package com.meltatec.client.android.sdk.contract

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

abstract class OnDemandCollectorEx : OnDemandCollector<StaticCollectionItem>() {
    /**
     * Delegates the collection to [collectItem].
     */
    override fun runCollection(): StaticCollectionItem? = collectItem()

    /**
     * A null result passes unchanged through runCollection.
     */
    internal abstract fun collectItem(): StaticCollectionItem?

    override val iExternalCollector: Boolean
        get() = true
}
