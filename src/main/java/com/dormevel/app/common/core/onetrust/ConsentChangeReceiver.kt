/*
 * Receives consent broadcasts from the OneTrust SDK and forwards only the targeting-category one
 * as a session event. onReceive reads the integer status from the intent and passes it to the
 * injected session repository without converting it. The send runs inside the application-wide
 * coroutine scope, so it outlives the receiver call. Send failures are caught and logged, not
 * rethrown.
 */
package com.dormevel.app.common.core.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.di.ApplicationScope
import com.dormevel.app.common.core.utils.otDebug
import com.dormevel.app.common.ui.OneTrustSessionEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BroadcastReceiver to handle consent changes from OneTrust SDK
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ConsentChangeReceiver @Inject constructor(
    private val oneTrustSessionRepository: IOneTrustSessionRepository,
    @param:ApplicationScope private val applicationScope: CoroutineScope
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is logged as an error and dropped, since it has no action or status to
        // read.
        if (intent == null) {
            Log.e("ConsentChangeReceiver", "Received null intent")
            return
        }

        // Only the targeting category broadcast is handled
        if (intent.action == SdkCategory.TARGETING.categoryId) {
            // A broadcast without this extra yields -1, which is still sent as it is.
            val status = intent.getIntExtra("OTT_EVENT_STATUS", -1)
            applicationScope.launch {
                try {
                    oneTrustSessionRepository.sendOneTrustSessionEvent(
                        OneTrustSessionEvent.TargetingSdk(status)
                    )

                    // Log the status for debugging purposes
                    otDebug(TAG, "Consent event sent successfully: $status")
                } catch (e: Exception) {
                    // Handle exceptions if any
                    otDebug(TAG, "Failed to send consent event: ${e.message}")
                }
            }
        }
    }
}
