/*
 * Reads the display size and density from the cached activity's resources when asked. If no
 * activity or metrics are available, it falls back to a shared placeholder model.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.ActivityCache

class DisplayCollector(private val activityCache: ActivityCache) : OnDemandCollector<DisplayModel>() {
    override val collectorID: CollectorID get() = CollectorID.Display
    override val configKey: ConfigKeys get() = ConfigKeys.enableDisplayFeature
    override val friendlyName: String get() = "display"

    override fun runCollection(): DisplayModel {
        // Each safe call stops on null, so any missing link gives the placeholder; colorDepth is
        // always -1 here.
        return activityCache.get()?.resources?.displayMetrics?.run {
            DisplayModel(-1, widthPixels, heightPixels, xdpi, ydpi)
        } ?: noDisplayPlaceholderModel
    }
}
