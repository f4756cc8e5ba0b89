/*
 * Lets an outside implementation supply operating-system data as an on-demand collector. A
 * subclass provides collectedItem, and collectItem converts it into the internal OSModel under a
 * fixed collector ID, config key and name.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.os

import com.meltatec.client.android.sdk.collection.collectors.os.OSModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class OSCollectorEx : OnDemandCollectorEx() {
    override val collectorID: CollectorID
        get() = CollectorID.OS
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableOSVersionFeature

    override val friendlyName: String
        get() = "os"

    abstract val collectedItem: OSModelEx?
    override fun collectItem(): OSModel? {
        // collectedItem is read once per call. When it is null, the result is null rather than an
        // empty model.
        return collectedItem?.run {
            OSModel(os = os)
        }
    }
}
