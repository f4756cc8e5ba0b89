/*
 * Lets a subclass supply a MAC address, which collectItem wraps into the SDK's MACAddressModel. It
 * returns null whenever the subclass returns null. The collector is identified by
 * CollectorID.MACAddress, the friendly name mac_address and the enableMACAddressFeature config
 * key.
 */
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
     * Subclass hook. A null result makes collectItem return null.
     */
    abstract fun getCollectedItem() : MACAddressModelEx?

    override val collectorID: CollectorID get() = CollectorID.MACAddress

    override val friendlyName: String get() = "mac_address"

    override val configKey: ConfigKeys get() = ConfigKeys.enableMACAddressFeature

}
