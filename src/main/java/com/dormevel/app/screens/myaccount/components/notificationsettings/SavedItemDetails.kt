/*
 * Holds one saved item's display text, payload, mutable saved flag and nullable coordinates that
 * default to 0.0.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

data class SavedItemDetails(
    val itemId: String,
    val title: String,
    val description: String,
    var isSaved: Boolean,
    val notificationPayload: String,
    val longitude: Double? = 0.0,
    val latitude: Double? = 0.0,
)
