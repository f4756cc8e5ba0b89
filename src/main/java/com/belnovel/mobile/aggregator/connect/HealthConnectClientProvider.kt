/*
 * Supplies a HealthConnectClient as a no-argument function bound to the Context given at
 * construction.
 */
package com.belnovel.mobile.aggregator.connect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

internal class HealthConnectClientProvider(private val context: Context) : () -> HealthConnectClient {

    /**
     * getOrCreate runs again on every invocation.
     */
    override operator fun invoke() = HealthConnectClient.getOrCreate(context)
}
