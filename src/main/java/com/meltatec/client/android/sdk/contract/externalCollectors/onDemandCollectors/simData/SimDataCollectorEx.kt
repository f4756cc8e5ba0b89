/*
 * Turns a SIM reading that a subclass supplies through collectedItem into the SDK's SimDataModel,
 * with the collector ID, name and config key fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData

import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * @suppress
 */
abstract class SimDataCollectorEx : OnDemandCollectorEx<SimDataModel>() {

    override val collectorID: CollectorID
        get() = CollectorID.SimData
    override val friendlyName: String
        get() = "sim_data"
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableSimDataFeature

    abstract val collectedItem: SimDataModelEx?

    override fun collectItem(): SimDataModel? {
        // A null collectedItem yields null; both codes are parsed with toInt, so "310" becomes 310
        // and a non-numeric code throws.
        return collectedItem?.let { SimDataModel(it.carrierName, it.isoCountryCode, it.mobileCountryCode.toInt(), it.mobileNetworkCode.toInt()) }
    }
}
