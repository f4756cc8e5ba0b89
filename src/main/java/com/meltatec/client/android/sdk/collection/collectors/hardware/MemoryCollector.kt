/*
 * Reads the device RAM from HardwareService, rounds it up to the next power of two and divides it
 * by 1024², returning the result in a DeviceMemoryModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.device.HardwareService
import kotlin.math.ln
import kotlin.math.pow

/**
 * Collects the device RAM, rounded up to the nearest power of two
 */

class MemoryCollector(private val hardwareService: HardwareService) : OnDemandCollector<DeviceMemoryModel>() {

    override fun runCollection(): DeviceMemoryModel {
        val ram = hardwareService.getRAM().toDouble()
        // A zero reading still gives 0.0, because ln(0) is negative infinity and 2 to that power
        // is 0. Negative readings skip the rounding and also give 0.0.
        val totalPhysicalMemInGB = if (ram >= 0) {
            // This is the base-2 logarithm rounded up. For example, 6000 gives about 12.55, which
            // becomes 13, so 2^13 = 8192.
            val ramNeedsToRoundedUpToPowerOf2 = Math.ceil(ln(ram) / ln(2.0))
            val nearestPower2RamInGB = 2.0.pow(ramNeedsToRoundedUpToPowerOf2)
            // Dividing by 1048576 turns 8192 into 0.0078125.
            nearestPower2RamInGB / 1024.0.pow(2.0)
        } else
            0.0
        return DeviceMemoryModel(totalPhysicalMemInGB)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DeviceMemory
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableMemoryFeature
    }

    override val friendlyName: String get() {
        return "device_memory"
    }
}
