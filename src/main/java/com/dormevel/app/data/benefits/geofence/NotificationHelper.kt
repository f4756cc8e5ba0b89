package com.dormevel.app.data.benefits.geofence

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dormevel.app.MainActivity
import com.dormevel.app.R
import com.dormevel.app.common.deeplink.DeepLinkConstants
import com.dormevel.app.common.core.extensions.safeParseUri
import kotlin.random.Random

/**
 * Log tag visible only within this file.
 */
private const val TAG = "NotificationHelper"

/**
 * Helper class to show [Notification]s
 */
class NotificationHelper(base: Context?) : ContextWrapper(base) {
    companion object {
        const val CHANNEL_ID = "com.dormevel.app.reminders"
        const val CHANNEL_NAME = "Reminders"
        const val CHANNEL_DESC = "Reminder notifications"
    }


    /**
     * This runs on every construction. Creating a channel whose id already exists is allowed, so
     * building several helpers does not fail.
     */
    init {
        createNotificationChannel2()
    }

    fun createPendingIntent(
        activityName: Class<*>?,
        deepLink: String? = null,
    ): PendingIntent {
        // A null or blank deepLink falls back to an explicit intent, and a null activityName falls
        // back to MainActivity.
        val intent = if (!deepLink.isNullOrBlank()) {
            val uri = deepLink.safeParseUri()
            val packageName = this.packageName

            Intent(Intent.ACTION_VIEW, uri).apply {
                // Force the package so other apps can't hijack the link
                setPackage(packageName)
                // Handle "Task Stacking"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        } else {
            // Standard Explicit Intent to open the MainActivity
            Intent(this, activityName ?: MainActivity::class.java)
        }

        // The request code is fixed, so intents equal under filterEquals share one PendingIntent,
        // and FLAG_UPDATE_CURRENT overwrites its extras. Different deep-link URIs stay separate.
        // Apps targeting Android 12 or later must pass a mutability flag.
        return PendingIntent.getActivity(
            this, 267, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }


    private fun createNotificationChannel2() {
        // Create the NotificationChannel
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.description = CHANNEL_DESC
        mChannel.lightColor = Color.TRANSPARENT
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        notificationManager.createNotificationChannel(mChannel)
    }

    private fun showNotification(notification: Notification) {
        // Check if notification permission granted otherwise do nothing
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission the notification is dropped silently, and callers get no
            // signal.
            return
        }
        // A random id means each post is a new notification rather than a replacement. The id is
        // not kept, so it cannot be updated or cancelled later.
        NotificationManagerCompat.from(this).notify(Random.nextInt(), notification)
    }

    fun sendDefaultNotification(
        title: String?,
        body: String?,
        activityName: Class<*>?,
        deepLink: String? = null,
    ) {
        val pendingIntent = createPendingIntent(activityName, deepLink)

        // Build the notification
        val notification = NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_launcher_foreground)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentTitle(title).setContentText(body)
            .setContentIntent(pendingIntent).setAutoCancel(true)
            .build()
        showNotification(notification)
    }

    fun sendInboxNotification(
        title: String?,
        lines: List<String>,
        activityName: Class<*>?,
    ) {
        // No deep link is passed, so a tap opens activityName or MainActivity.
        val pendingIntent = createPendingIntent(activityName)

        // Initialize the InboxStyle
        val inboxStyle = NotificationCompat.InboxStyle()
            .setBigContentTitle(title) // Title shown when expanded

        // Blank lines are left out of the expanded view, and the collapsed text takes the
        // first non-blank line. A list with no non-blank line gives null preview text.
        lines.filter { it.isNotBlank() }.forEach { item ->
            inboxStyle.addLine(item)
        }

        // On Android 8.0 and later the channel's importance applies and this priority is ignored.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_launcher_foreground)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT).setStyle(inboxStyle) // Set the Style
            .setContentTitle(title).setContentText(lines.firstOrNull { it.isNotBlank() }) // Preview text when collapsed
            .setContentIntent(pendingIntent).setAutoCancel(true).build()

        showNotification(notification)
    }

    /**
     * offerId is placed into the URI path unencoded.
     */
    fun showBenefitsReminderNotification(offerId: String, offerTitle: String) {
        sendDefaultNotification(
            "You have a notification from Example Co",
            "Your Benefit Reminder: $offerTitle is nearby.",
            MainActivity::class.java,
            "${DeepLinkConstants.Uri.NEARBY_DEAL_REMINDER}$offerId"
        )
    }
}
