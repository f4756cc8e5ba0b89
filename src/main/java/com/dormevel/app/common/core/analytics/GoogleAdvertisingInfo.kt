/*
 * Reads the device's advertising ID info on a background dispatcher and turns any exception into
 * null, so callers only need a null check.
 */
package com.dormevel.app.common.core.analytics

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun getGoogleAdvertisingInfoObject(context: Context): AdvertisingIdClient.Info? {
    return withContext(Dispatchers.Default){
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
