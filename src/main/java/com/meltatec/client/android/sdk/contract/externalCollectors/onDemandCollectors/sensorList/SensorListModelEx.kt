package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.sensorList

/**
 * Holds the data describing the [SensorListCollectorEx] state.
 * @property sensorList the names of the device sensors.
 */
data class SensorListModelEx(val sensorList: List<String>)
