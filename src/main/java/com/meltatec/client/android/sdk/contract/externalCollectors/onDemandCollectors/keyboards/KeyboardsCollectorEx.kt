/*
 * Bridges keyboard names reported by the host into KeyboardModel. Every subclass gets the same
 * friendly name, Keyboards collector ID and config key.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.keyboards

import com.meltatec.client.android.sdk.collection.collectors.os.keyboard.KeyboardModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class KeyboardsCollectorEx : OnDemandCollectorEx() {
    override val friendlyName: String get() = "keyboards"
    override val collectorID: CollectorID get() = CollectorID.Keyboards
    override val configKey: ConfigKeys get() =
        ConfigKeys.enableKeyboardsFeature

    /**
     * Reads collectedItem once per call. Null means there is nothing to report; otherwise its
     * keyboards list becomes the KeyboardModel argument.
     */
    override fun collectItem() = collectedItem?.let { KeyboardModel(it.keyboards) }

    abstract val collectedItem: KeyboardsModelEx?
}
