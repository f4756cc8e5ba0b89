/*
 * Reads the device's current offset from GMT on demand and packages it, in minutes, as a
 * TimeZoneModel. The offset is requested for the instant that utils reports as now.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.wrappers.TimeZone

class TimeZoneCollector(private val timeZone: TimeZone,
                        private val utils: Utils)
    : OnDemandCollector<TimeZoneModel>() {

    override fun runCollection(): TimeZoneModel {
        // Integer division by 60000 turns milliseconds into whole minutes, truncating toward zero:
        // 19,800,000 gives 330 and -12,600,000 gives -210.
        val millisSinceGMT = timeZone.getOffset(utils.currentTimeMillis())
        // offset in minutes
        return TimeZoneModel(millisSinceGMT / 60000)
    }

    override val collectorID: CollectorID get() {
        return CollectorID.Timezone
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableTimeZoneFeature
    }

    override val friendlyName: String get() {
        return "time_zone"
    }

}
