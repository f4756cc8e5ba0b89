/*
 * When on-demand collection runs, produces a DeviceFingerprintModel holding the fingerprint
 * reported by the injected BuildInfo wrapper. The collector is gated by
 * enableDeviceFingerprintFeature.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceFingerprintCollector(
    private val buildInfo: BuildInfo
) : OnDemandCollector<DeviceFingerprintModel>() {

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceFingerprintFeature

    override val collectorID: CollectorID
        get() = CollectorID.DeviceFingerprint
    override fun runCollection(): DeviceFingerprintModel {
        // The value is read from BuildInfo on every call; nothing is cached here.
        return DeviceFingerprintModel(buildInfo.fingerprint)
    }
    override val friendlyName: String
        get() = "device_fingerprint"
}
