/*
 * Returns the shared BelnovelHealthConnect instance as the startup component, and changes its sync
 * state as a side effect depending on what the platform reports.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.annotation.Keep
import androidx.health.connect.client.HealthConnectClient
import androidx.startup.Initializer
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.BelnovelInitializer
import kotlinx.coroutines.runBlocking

/**
 * Startup runs this after BelnovelInitializer and starts or stops background sync depending on
 * Health Connect availability.
 */
@Keep
class HealthConnectInitializer: Initializer<BelnovelHealthConnect> {
    override fun create(context: Context): BelnovelHealthConnect = BelnovelHealthConnect.getInstance(context).also {
        if(BelnovelHealthConnect.getPlatformStatus(context) == HealthConnectClient.SDK_AVAILABLE) {
            // runBlocking holds the startup thread until the suspend call finishes, so scheduling
            // completes before create returns.
            runBlocking {
                BelnovelHealthConnect.getInstance(context).enqueuePeriodicSyncWorker()
            }
        } else {
            BelnovelLog.i("Health Connect not available")
            runBlocking {
                // Any status other than SDK_AVAILABLE lands here, and revokePermissions = false
                // keeps already granted Health Connect permissions while disconnecting.
                BelnovelHealthConnect.getInstance(context).disconnect(revokePermissions = false)
            }
        }
    }

    /**
     * androidx.startup runs BelnovelInitializer before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(BelnovelInitializer::class.java)
    }
}
