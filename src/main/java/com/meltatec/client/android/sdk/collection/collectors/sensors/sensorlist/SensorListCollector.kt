/*
 * Collects the sensor list on demand. runCollection asks SensorService for its supported sensors
 * and wraps that list in a SensorListModel. The other members tie this collector to the SensorList
 * ID, the isSensorList config key and the sensor_list name.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

internal class SensorListCollector(private var sensorService: SensorService) : OnDemandCollector<SensorListModel>() {

    /**
     * Each run queries the service anew, so the result reflects the service's answer at call time.
     */
    override fun runCollection(): SensorListModel {
        return SensorListModel(sensorService.getSupportedSensors())
    }

    override val collectorID get() = CollectorID.SensorList

    override val configKey get() = ConfigKeys.isSensorList

    override val friendlyName get() = "sensor_list"
}
