/*
 * Collects extended SIM data on demand by delegating to MultiSimService. It registers under the
 * SimExtData ID, the enableMultiSimDataFeature config key and the sim_ext_data name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

internal class MultiSimDataCollector(private val multiSimService: MultiSimService) : OnDemandCollector<StaticCollectionItem>() {

    /**
     * Declaring MultiSimDataModel narrows the base's StaticCollectionItem return type, which
     * Kotlin permits for overrides.
     */
    override fun runCollection(): MultiSimDataModel = multiSimService.collectMultiSimDataModel()

    override val collectorID: CollectorID get() = CollectorID.SimExtData

    override val configKey: ConfigKeys get() = ConfigKeys.enableMultiSimDataFeature

    override val friendlyName: String get() = "sim_ext_data"
}
