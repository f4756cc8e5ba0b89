package com.belnovel.mobile.aggregator.fit

import com.google.android.gms.tasks.OnFailureListener
import com.belnovel.common.BelnovelLog

/**
 * An `OnFailureListener` for failed subscription attempts to Google Fit dataTypes.
 *
 */
internal object SubscribeFailureListener : OnFailureListener {
    /**
     * The full exception is logged; nothing is rethrown or reported to callers.
     */
    override fun onFailure(ex: Exception) {
        BelnovelLog.e(ex)
    }
}
