/*
 * When the intent opts in, this receiver sends an analytics event after a share. The event carries
 * the bundled context data and a share type. The share type is the package of the app the user
 * picked in the chooser (Intent.EXTRA_CHOSEN_COMPONENT), or "undefined" when no component is
 * present.
 */
package com.dormevel.app.common.core.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dormevel.app.common.core.analytics.AdobeAnalytics
import unnamed.AdobeAnalyticsManager
import kotlin.text.Regex

class ShareBroadcastReceiver : BroadcastReceiver() {

    /**
     * A null or empty bundle sends nothing, even if a component was chosen. Values that are not
     * strings are read as null and sent as "".
     */
    private fun sendAnalytics(bundle: Bundle?, shareType: String) {
        if (bundle != null && !bundle.isEmpty) {
            AdobeAnalyticsManager.track {
                bundle.keySet().forEach { key ->
                    addContextData(key, bundle.getString(key) ?: "")
                }
                addContextData(AdobeAnalytics.ContextKeys.SHARETYPE, shareType)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val shouldSendAnalytics = intent.getBooleanExtra("should_send_analytics", false)
        if (!shouldSendAnalytics) {
            return
        }

        val shareType = "undefined"
        val bundle = intent.getBundleExtra("share_analytics_data")
        // API 33 added the typed overload. Older versions need the deprecated untyped call.
        val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        // The share type is the package part of the chosen component
        val shareType2 = component?.let {
            // For example, "com.example.app/.ShareActivity" splits into the package and the class
            // parts. Trailing empty parts are cut off, and the first part, the package, is kept.
            component.flattenToShortString().split(Regex("/")).run {
                subList(0, indexOfLast {
                    it.isNotEmpty()
                } + 1)
            }.toTypedArray()[0]
        } ?: shareType

        // The share type falls back to "undefined" only when the intent carries no chosen
        // component.
        sendAnalytics(bundle, shareType2)
    }
}
