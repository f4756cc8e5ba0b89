/*
 * Adapts network interface entries supplied from outside the SDK to the SDK's internal model. A
 * subclass implements getCollectedItem, and collectItem turns each entry into a JSON object, then
 * wraps the list in a NetworkInterfacesModel.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces

import com.meltatec.client.android.sdk.collection.collectors.device.network.NetworkInterfacesModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx
import org.json.JSONObject

abstract class NetworkInterfacesCollectorEx : OnDemandCollectorEx() {
    abstract fun getCollectedItem(): NetworkInterfacesModelEx?

    override val collectorID get() = CollectorID.NetworkInterfaces

    override val friendlyName get() = "network_interfaces"

    override val configKey get() = ConfigKeys.enableNetworkInterfacesFeature

    override fun collectItem(): NetworkInterfacesModel? {
        val modelEx = getCollectedItem()
        return modelEx?.run {
            // Each entry becomes one JSONObject with the keys name and address, in the same order.
            // Two entries give a two-element list, and an empty list stays empty rather than
            // becoming null.
            val interfaces = networkInterfaces.map { JSONObject().put("name", it.name).put("address", it.address) }.toMutableList()
            NetworkInterfacesModel(interfaces)
        }
    }
}
