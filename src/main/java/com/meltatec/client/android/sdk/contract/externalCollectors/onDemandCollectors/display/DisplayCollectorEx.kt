/*
 * Lets an outside provider supply screen metrics. A subclass returns width, height and per-axis
 * dpi through getCollectedItem. collectItem rebuilds these as a DisplayModel in the same order,
 * after a fixed first argument.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.display

import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplayModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class DisplayCollectorEx : OnDemandCollectorEx() {
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDisplayFeature

    override val collectorID: CollectorID
        get() = CollectorID.Display
    override val friendlyName: String
        get() = "display"

    abstract fun getCollectedItem(): DisplayModelEx?

    override fun collectItem(): DisplayModel? {
        // A null from getCollectedItem skips the build and yields null. For example,
        // DisplayModelEx(1080, 2400, 420f, 420f) becomes DisplayModel(-1, 1080, 2400, 420f, 420f).
        return getCollectedItem()?.let {
            // -1: externally supplied display, no Android display id
            DisplayModel(
                -1,
                it.width,
                it.height,
                it.xdpi,
                it.ydpi
            )
        }

    }
}
