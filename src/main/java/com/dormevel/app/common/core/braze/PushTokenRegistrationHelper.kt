/*
 * Registers a push token with Braze and with AppsFlyer, which uses it for uninstall tracking.
 */
package com.dormevel.app.common.core.braze

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.braze.Braze

object PushTokenRegistrationHelper {
    fun register(context: Context, token: String) {
        Braze.getInstance(context).registeredPushToken = token
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }
}
