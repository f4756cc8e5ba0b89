/*
 * Adapts an outside battery reading into the SDK's BatteryStatusModel on demand. A subclass
 * implements getCollectedItem, and collectItem calls it each time. When a reading comes back,
 * collectItem stamps it with the cached context id, the current event id and the wall-clock time,
 * and copies over charge level, charging flag and power source.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.batteryStatus

import com.meltatec.client.android.sdk.collection.collectors.hardware.BatteryStatusModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class BatteryStatusCollectorEx : OnDemandCollectorEx() {

    override val configKey: ConfigKeys get() = ConfigKeys.isBatteryStatusEvents

    override val collectorID: CollectorID get() = CollectorID.BatteryStatus

    override val friendlyName: String get() = "battery_status"

    /**
     * Return null when no reading is available; collectItem then returns null as well.
     */
    abstract fun getCollectedItem(): BatteryStatusModelEx?

    override fun collectItem(): BatteryStatusModel? {
        val model = getCollectedItem()
        return model?.let {
            val eventId = currentEventId
            BatteryStatusModel(
                contextId = contextIDCache.get(),
                eventId = eventId,
                timestamp = System.currentTimeMillis(),
                chargeLevel = it.chargeLevel,
                isCharging = it.isCharging,
                powerSource = it.powerSource
            )
        }
    }
}
