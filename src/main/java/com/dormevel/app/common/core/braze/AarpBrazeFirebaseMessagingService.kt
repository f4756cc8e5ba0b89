/*
 * Takes each new Firebase push token, lets the Braze base service handle it first, then hands it
 * to the shared helper that registers it with Braze and AppsFlyer.
 */
package com.dormevel.app.common.core.braze

import android.util.Log
import com.braze.push.BrazeFirebaseMessagingService

class AarpBrazeFirebaseMessagingService : BrazeFirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        PushTokenRegistrationHelper.register(applicationContext, token)
        Log.d(TAG, "onNewToken: PushToken received")
        Log.d(TAG, "Refreshed FCM token sent to Braze and AppsFlyer")
    }

    companion object {
        private const val TAG = "AarpFirebaseMsgSvc"
    }
}
