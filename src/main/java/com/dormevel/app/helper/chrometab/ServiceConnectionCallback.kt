package com.dormevel.app.helper.chrometab

import androidx.browser.customtabs.CustomTabsClient

/**
 * Callback used to notify about the {@link CustomTabsServiceConnection}
 * connection to the custom tabs warming up service.
 */
interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     * @param client a CustomTabsClient
     */
    fun onServiceConnected(client: CustomTabsClient)

    /**
     * Called when the service is disconnected.
     */
    fun onServiceDisconnected()
}
