/*
 * Supplies the fixed route and graph identifiers under which this destination is registered for
 * navigation.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object GeofenceTestingDestination : IAarpNavigationDestination {
    override val route = "geofence_route"
    override val graph = "geofence_graph"
}
