/*
 * Turns an app-supplied list of Bluetooth devices into the SDK's BluetoothModel, replacing each
 * device name with a truncated hash. collectItem gets the configuration repository and the hash
 * service from the SDK injector and reads the truncation length. It then maps each device to a
 * JSON object holding the hashed name and the device type.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth

import com.meltatec.client.android.sdk.collection.collectors.hardware.BluetoothModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx
import com.meltatec.client.android.sdk.di.getSdkInjector
import org.json.JSONObject

/**
 * API CLASS: This class is part of the SDK public interface
 */
abstract class BluetoothCollectorEx : OnDemandCollectorEx<BluetoothModel, BluetoothModelEx>()  {
    override val collectorID: CollectorID
        get() = CollectorID.Bluetooth
    override val friendlyName: String
        get() = "bluetooth"
    override val configKey: ConfigKeys
        get() = ConfigKeys.isBluetooth

    abstract val collectedItem: BluetoothModelEx?
    override fun collectItem(): BluetoothModel?{
        val configRepository = getSdkInjector().provideConfigurationRepository()
        val hashService = getSdkInjector().provideHashService()
        val collectedItem  = this.collectedItem
        // This is read on every call, even when collectedItem is null, so a changed setting
        // applies to the next collection.
        val nameTruncationLength = configRepository.getInt("bluetoothNameTruncationLength")

        return collectedItem?.let {
            // Device order is kept, and an empty device list gives a model with an empty list
            // rather than null.
            BluetoothModel(it.bluetoothList.map {
                val hashedDeviceName = hashService.getTruncatedHash(it.name, nameTruncationLength)
                JSONObject().put("name", hashedDeviceName).put("deviceType", it.deviceType)
            }.toMutableList())
        }
    }

}
