/*
 * Turns a host-supplied list of local IP address strings into the SDK's LocalIPModel. It reports
 * under the name l_ips, with the LocalIP collector ID and its config key.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.ip

import com.meltatec.client.android.sdk.collection.collectors.ip.LocalIPModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class LocalIPCollectorEx : OnDemandCollectorEx() {
    override val friendlyName: String get() = "l_ips"
    override val collectorID: CollectorID get() = CollectorID.LocalIP
    override val configKey: ConfigKeys get() = ConfigKeys.enableLocalIPAddressFeature

    /**
     * A null collectedItem yields null, but an empty list still produces a LocalIPModel, because
     * let only checks for null.
     */
    override fun collectItem() = collectedItem?.let { LocalIPModel(it.ipList) }

    abstract val collectedItem: LocalIPModelEx?
}
