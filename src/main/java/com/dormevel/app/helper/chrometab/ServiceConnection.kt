/*
 * Forwards Custom Tabs service connect and disconnect events, with the connected CustomTabsClient,
 * to a weakly held ServiceConnectionCallback.
 */
package com.dormevel.app.helper.chrometab

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

class ServiceConnection(connectionCallback: ServiceConnectionCallback) :
    CustomTabsServiceConnection() {
    /**
     * The weak reference keeps this connection from holding the callback alive; once the callback
     * is collected, get() returns null and both events are dropped.
     */
    private val mConnectionCallback: WeakReference<ServiceConnectionCallback> =
        WeakReference(connectionCallback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        val connectionCallback = mConnectionCallback.get()
        connectionCallback?.onServiceConnected(client)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        val connectionCallback = mConnectionCallback.get()
        connectionCallback?.onServiceDisconnected()
    }
}
