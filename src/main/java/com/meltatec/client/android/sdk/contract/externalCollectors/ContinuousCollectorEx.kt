/*
 * Base for externally supplied continuous collectors, which push their own model objects in
 * through onCollectedData and begin work through the onStart hook.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector

abstract class ContinuousCollectorEx<TModel> : ContinuousCollector<CollectionItem>() {

    abstract fun onCollectedData(collectionItem: TModel)
    abstract fun onStart()

    /**
     * Marks the collector as external; configKey defaults to none unless a subclass overrides it.
     */
    override val iExternalCollector: Boolean get() {
        return true
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.none
    }
}
