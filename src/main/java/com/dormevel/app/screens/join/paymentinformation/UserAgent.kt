/*
 * Supplies a user-agent string, using the http.agent system property, which is read once and
 * cached, and otherwise building one from VM, device, Android and app version details.
 */
package com.dormevel.app.screens.join.paymentinformation

import android.os.Build
import java.util.Locale

object UserAgent {

    /**
     * Evaluated on first access only, so later changes to the property are not seen here.
     */
    private val userAgentLazy: Lazy<String?> = lazy { System.getProperty("http.agent") }

    /**
     * Recomputed on each access, calling buildUserAgent every time the cached property is null.
     */
    val userAgent: String
        get() = getLazyUserAgent() ?: buildUserAgent()

    fun readHttpAgent(): String? =
        System.getProperty("http.agent")

    fun getSystemHttpAgent(): String? {
        return System.getProperty("http.agent")
    }


    /**
     * Builds a user agent from the VM version, device, Android version and app version.
     */

    fun buildUserAgent(): String {
        val vmVersion = System.getProperty("java.vm.version") ?: ""
        val deviceName = (Build.MANUFACTURER ?: "") + "-" + (Build.MODEL ?: "")
        val apiVersion = Build.VERSION.SDK_INT
        val androidVersion = Build.VERSION.RELEASE ?: ""
        val appName = "aarp-now:android"
        val appVersion = "4.8.0"
        val appVersionCode = 4000022
        // Locale.US keeps digits in ASCII; with SDK 34 and release 14, the middle segment reads
        // "34(14)".
        return String.format(
            Locale.US, "%s/%s/%d(%s)/%s/%s(%d)",
            vmVersion,
            deviceName,
            apiVersion,
            androidVersion,
            appName,
            appVersion,
            appVersionCode
        )
    }


    fun getLazyUserAgent(): String? = userAgentLazy.value
}
