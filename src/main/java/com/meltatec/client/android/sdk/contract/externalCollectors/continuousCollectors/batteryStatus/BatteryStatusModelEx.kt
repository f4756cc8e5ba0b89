/*
 * Holds a battery reading from outside the SDK: charge level, charging flag, power source.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.batteryStatus

import com.meltatec.client.android.sdk.collection.collectors.hardware.PowerSource

data class BatteryStatusModelEx(
    val chargeLevel: Float,
    val isCharging: Boolean,
    val powerSource: PowerSource
)
