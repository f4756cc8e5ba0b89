/*
 * Base for on-demand collectors that are also features: when the feature module is created, the
 * collector registers itself with the SDK's collector service.
 */
package com.meltatec.client.android.sdk.common.moduleFeature

import com.meltatec.client.android.sdk.common.backend.CollectionItem
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.di.sdkInjector

internal abstract class OnDemandCollectorFeature<TModel : CollectionItem> : OnDemandCollector<TModel>(),
    IBCFeature {

    override fun onCreateModule() {
        sdkInjector.provideCollectorService().addCollectors(this)
    }
}
