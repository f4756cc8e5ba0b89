/*
 * Wraps a subclass-supplied list of sensor names as an on-demand collector. collectItem turns the
 * subclass's collectedItem into the internal SensorListModel. The isSensorList config key and the
 * "sensor_list" name are fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.sensorList

import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

abstract class SensorListCollectorEx : OnDemandCollectorEx() {
    override val collectorID: CollectorID
        get() = CollectorID.SensorList
    override val configKey: ConfigKeys
        get() = ConfigKeys.isSensorList

    override val friendlyName: String
        get() = "sensor_list"

    abstract val collectedItem: SensorListModelEx?

    override fun collectItem(): SensorListModel? {
        // Only a null collectedItem gives a null result. An empty sensorList still produces a
        // SensorListModel holding an empty list.
        return collectedItem?.run {
            SensorListModel(sensorList = sensorList)
        }
    }
}
