/*
 * Holds one notification event: two optional ids and a mutable trigger time defaulting to zero.
 */
package com.dormevel.app.data.benefits.geofence

data class NotificationEvent(
    val fedId: String? = null,
    val offerId: String? = null,
    var triggerTime: Long? = 0,
)
