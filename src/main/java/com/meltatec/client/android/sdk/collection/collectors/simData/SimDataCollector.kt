/*
 * Collects single-SIM data on demand by returning whatever SingleSimService.collectSimDataModel
 * produces. It registers under the SimData ID, the enableSimDataFeature config key and the
 * sim_data name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

internal class SimDataCollector(private val singleSimService: SingleSimService) :
    OnDemandCollector<StaticCollectionItem>() {

    /**
     * The return type is inferred from collectSimDataModel and must be a StaticCollectionItem
     * subtype to satisfy the override.
     */
    override fun runCollection() = singleSimService.collectSimDataModel()

    override val collectorID get() = CollectorID.SimData

    override val configKey get() = ConfigKeys.enableSimDataFeature

    override val friendlyName get() = "sim_data"
}
