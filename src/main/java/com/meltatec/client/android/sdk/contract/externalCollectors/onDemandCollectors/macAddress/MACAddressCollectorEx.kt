package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.macAddress

import com.meltatec.client.android.sdk.collection.collectors.device.macAddress.MACAddressModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * Provide MAC Address collection.
 */
abstract class MACAddressCollectorEx: OnDemandCollectorEx() {

    /**
     * Collect the MAC address.
     *
     * @return MACAddressModel instance if MAC Address successfully collected, null otherwise
     */
    internal override fun collectItem(): MACAddressModel? = getCollectedItem()?.let { MACAddressModel(it.macAddress) }

    /**
     * Host hook. Return null to report that no MAC address is available.
     */
    abstract fun getCollectedItem() : MACAddressModelEx?

    override fun getCollectorID(): CollectorID = CollectorID.MACAddress

    override fun getFriendlyName(): String = "mac_address"

    override fun getConfigKey(): ConfigKeys = ConfigKeys.enableMACAddressFeature

}
