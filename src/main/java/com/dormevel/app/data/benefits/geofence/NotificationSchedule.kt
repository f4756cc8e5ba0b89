/*
 * Holds a nullable, reassignable list of notification events that starts empty.
 */
package com.dormevel.app.data.benefits.geofence

data class NotificationSchedule(
    var events: List<NotificationEvent>? = arrayListOf(),
)
