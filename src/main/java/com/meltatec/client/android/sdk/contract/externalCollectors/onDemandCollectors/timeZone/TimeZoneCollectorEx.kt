/*
 * Wraps a time zone offset that a subclass supplies through collectedItem into the SDK's
 * TimeZoneModel, with the collector ID, name and config key fixed here.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.timeZone

import com.meltatec.client.android.sdk.collection.collectors.os.timezone.TimeZoneModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx

/**
 * @suppress
 */
abstract class TimeZoneCollectorEx : OnDemandCollectorEx<TimeZoneModel>() {

    override val collectorID: CollectorID
        get() = CollectorID.Timezone
    override val friendlyName: String
        get() = "time_zone"
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableTimeZoneFeature

    abstract val collectedItem: TimeZoneModelEx?

    override fun collectItem(): TimeZoneModel? {
        // Passes the offset through unchanged, in whatever unit the subclass gives it; a null
        // collectedItem yields null.
        return collectedItem?.let { TimeZoneModel(it.timezoneOffset) }
    }
}
