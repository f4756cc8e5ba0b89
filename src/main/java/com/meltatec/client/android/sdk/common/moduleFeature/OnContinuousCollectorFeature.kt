package com.meltatec.client.android.sdk.common.moduleFeature

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.di.sdkInjector

internal abstract class OnContinuousCollectorFeature<TModel : CollectionItem> : ContinuousCollector<TModel>(),
    IBCFeature {

    /**
     * Will run when the 'feature' is created (this class implements IBCFeature)
     */
    override fun onCreateModule() {
        // The feature registers itself, so one instance is both the loaded module and a collector
        // in the collector service.
        sdkInjector.provideCollectorService().addCollectors(this)
    }
}
