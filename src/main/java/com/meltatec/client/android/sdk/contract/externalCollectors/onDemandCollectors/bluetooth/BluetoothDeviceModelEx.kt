package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.bluetooth

/**
* API MODEL: This class is part of the SDK public interface
*/
data class BluetoothDeviceModelEx(
    val name: String,
    val deviceType: String
)
