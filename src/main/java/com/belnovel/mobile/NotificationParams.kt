package com.belnovel.mobile

import android.app.Notification

/**
 * The notification shown while a sync runs in the foreground, with its id.
 */
data class NotificationParams(val id: Int, val notification: Notification)
