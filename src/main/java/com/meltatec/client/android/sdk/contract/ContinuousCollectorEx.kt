package com.meltatec.client.android.sdk.contract

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector

/**
 * Continuous collector for externally supplied data
 */
abstract class ContinuousCollectorEx<TModel> : ContinuousCollector<CollectionItem>() {


    /**
     * Marks this collector as supplied from outside the SDK.
     */
    override val iExternalCollector: Boolean
        get() = true

    /**
     * Not tied to any configuration key, so server settings cannot switch it on or off.
     */
    override val configKey: ConfigKeys
        get() = ConfigKeys.none

    /**
     * Override this to start collecting data from the wanted source
     */
    abstract fun onStart()

    /**
     * Override to stop collecting data from the wanted source
     */
    open fun onStop() {}

    /**
     * An event called with the collected data.
     * @param collectionItem the data part of the callback
     */
    abstract fun onCollectedData(collectionItem: TModel)


}
