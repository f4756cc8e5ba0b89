/*
 * Builds and launches the system share sheet for a text payload and attaches analytics extras that
 * come back through a broadcast. openShareSheet builds an ACTION_SEND intent and turns the
 * analytics map into a Bundle with toBundle. It then wraps a broadcast to ShareBroadcastReceiver
 * in a PendingIntent and gives that intent's IntentSender to the chooser, which fires it when the
 * user picks a target.
 */
package com.dormevel.app.common.core.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dormevel.app.common.core.extensions.createShareUrl
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

object ShareUtils {

    const val SHARE_ANALYTICS_DATA = "share_analytics_data"
    const val SHOULD_SEND_ANALYTICS = "should_send_analytics"
    const val PLAIN_TEXT_MIME_TYPE = "text/plain"
    private const val SHARING_LINK_TITLE = "Sharing Link"

    /**
     * Only the plain-text MIME type gets a title; any other type gives the chooser an empty title.
     */
    fun getChooserTitle(dataType: String): String {
        return when (dataType) {
            PLAIN_TEXT_MIME_TYPE -> SHARING_LINK_TITLE
            else -> ""
        }
    }

    private fun HashMap<String, String>.toBundle() = Bundle().apply {
        forEach { this.putString(it.key, it.value) }
    }

    fun getCleanShareUrl(url: String): String {
        return if (url.isEmpty()) {
            ""
        } else {
            url.createShareUrl()
        }
    }

    fun openShareSheet(
        context: Context,
        data: String,
        title: String? = null,
        intentType: String = Intent.EXTRA_TEXT,
        dataType: String = PLAIN_TEXT_MIME_TYPE,
        shouldSendAnalytics: Boolean = false,
        analyticsData: HashMap<String, String> = hashMapOf()
    ) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(intentType, data)
        if (title.isNotNullOrEmpty()) sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sendIntent.type = dataType

        val analyticsBundle = analyticsData.toBundle()

        val broadcastIntent = Intent(context, ShareBroadcastReceiver::class.java)
        broadcastIntent.putExtra(SHOULD_SEND_ANALYTICS, shouldSendAnalytics)
        broadcastIntent.putExtra(SHARE_ANALYTICS_DATA, analyticsBundle)

        // The request code is the current time cut to an Int, so each share gets its own
        // PendingIntent instead of reusing an earlier one that holds older extras; FLAG_MUTABLE
        // lets the system add the chosen target.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            broadcastIntent,
            PendingIntent.FLAG_MUTABLE
        )

        context.startActivity(
            Intent.createChooser(
                sendIntent,
                getChooserTitle(dataType),
                pendingIntent.intentSender
            )
        )
    }
}
