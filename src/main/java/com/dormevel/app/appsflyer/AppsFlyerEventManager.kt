package com.dormevel.app.appsflyer

import android.content.Context
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

/**
 * Sends in-app events through the AppsFlyer SDK instance it is given.
 */
class AppsFlyerEventManager @Inject constructor(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) {

    /**
     * Initialises the SDK without a conversion listener and starts tracking. This build carries
     * no dev key, so the SDK only logs locally.
     */
    fun start() {
        appsFlyerLib.init("", null, context)
        appsFlyerLib.start(context)
    }

    fun setCustomerId(customerId: String?) {
        appsFlyerLib.setCustomerUserId(customerId)
    }

    fun logEvent(eventName: AppsFlyerEventName, eventValues: Map<String, Any> = emptyMap()) {
        appsFlyerLib.logEvent(context, eventName.eventName, eventValues)
    }
}
