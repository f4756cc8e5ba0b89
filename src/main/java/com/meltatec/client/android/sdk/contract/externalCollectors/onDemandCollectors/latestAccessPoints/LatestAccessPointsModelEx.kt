/*
 * Wraps the access point list that a LatestAccessPointsCollectorEx subclass returns.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints

data class LatestAccessPointsModelEx(
    val accessPointsList: List<AccessPointModelEx>
)
