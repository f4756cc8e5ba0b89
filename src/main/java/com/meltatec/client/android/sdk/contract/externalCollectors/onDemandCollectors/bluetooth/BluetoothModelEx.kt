package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth

/**
* API MODEL: This class is part of the SDK public interface
*/
data class BluetoothModelEx(
    /**
     * The list of bluetooth devices
     */
    val bluetoothList: List<BluetoothDeviceModelEx>
)
