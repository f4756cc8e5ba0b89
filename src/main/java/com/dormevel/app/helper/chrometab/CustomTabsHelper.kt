package com.dormevel.app.helper.chrometab

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the browser that opens Custom Tabs: the default one when it supports them, else the first
 * installed Chrome channel that does.
 */
object CustomTabsHelper {
    private val CHROME_PACKAGES = listOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
        "com.google.android.apps.chrome"
    )

    /**
     * Null when no installed browser supports Custom Tabs.
     */
    @JvmStatic
    fun getPackageNameToUse(context: Context): String? =
        CustomTabsClient.getPackageName(context, CHROME_PACKAGES)
}
