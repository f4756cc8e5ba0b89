/*
 * Converts a multi-SIM reading from a subclass's collectedItem into MultiSimDataModel, keeping the
 * SIM type and mapping each SIM entry, in order, to a SimDataModel. Collector ID, name and config
 * key are fixed here, so a subclass only supplies the data.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simExtData

import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimDataModel
import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx
import com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData.SimDataModelEx

/**
 * @suppress
 */
abstract class MultiSimDataCollectorEx: OnDemandCollectorEx<MultiSimDataModel>() {

    override val collectorID: CollectorID
        get() = CollectorID.SimExtData
    override val friendlyName: String
        get() = "sim_ext_data"
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMultiSimDataFeature

    abstract val collectedItem : MultiSimDataModelEx?

    override fun collectItem(): MultiSimDataModel? {
        return collectedItem?.let {
            // Each entry's codes are parsed with toInt and false is passed as the fifth argument;
            // an empty list yields a model with an empty mutable list.
            MultiSimDataModel(it.simType, it.simDataList.map { sim -> SimDataModel(sim.carrierName, sim.isoCountryCode, sim.mobileCountryCode.toInt(), sim.mobileNetworkCode.toInt(), false) }.toMutableList())
        }
    }
}
