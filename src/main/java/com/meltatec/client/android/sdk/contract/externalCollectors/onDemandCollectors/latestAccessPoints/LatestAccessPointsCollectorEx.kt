/*
 * Lets a subclass supply access points and converts them into the SDK's LatestAccessPointsModel.
 * The subclass implements getCollectedItem. collectItem calls it, turns each AccessPointModelEx
 * into a JSONObject keyed level, ssid and bssid, and wraps the resulting mutable list. The
 * collector ID, friendly name and config key tie it to the latest access points feature.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints

import com.meltatec.client.android.sdk.collection.collectors.wifi.LatestAccessPointsModel
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx
import org.json.JSONObject

/**
 * Provide collected access points list.
 */
abstract class LatestAccessPointsCollectorEx: OnDemandCollectorEx() {

    /**
     * Collect the access points.
     *
     * @return LatestAccessPointsModel instance if access points data successfully collected, null otherwise
     */
    internal override fun collectItem(): LatestAccessPointsModel? {
        // A null from getCollectedItem skips the conversion and reaches the null return. An empty
        // list still produces a model holding an empty list.
        getCollectedItem()?.let { collectedAccessPointsCollection ->
            val accessPointsList = collectedAccessPointsCollection.accessPointsList.map { accessPoint ->
                JSONObject().put("level", accessPoint.level).put("ssid", accessPoint.ssid).put("bssid", accessPoint.bssid)
            }.toMutableList()
            return LatestAccessPointsModel(accessPointsList)
        }
        return null
    }

    /**
     * Subclass hook. Returning null makes collectItem return null instead of a model.
     */
    abstract fun getCollectedItem() : LatestAccessPointsModelEx?

    override val friendlyName: String get() = "latest_access_points"

    override val collectorID: CollectorID get() = CollectorID.LatestAccessPoints

    override val configKey get() = ConfigKeys.enableLatestAccessPointsCollection
}
