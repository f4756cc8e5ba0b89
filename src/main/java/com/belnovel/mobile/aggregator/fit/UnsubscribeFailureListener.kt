package com.belnovel.mobile.aggregator.fit

import com.google.android.gms.tasks.OnFailureListener
import com.belnovel.common.BelnovelLog

/**
 * An `OnFailureListener` for failed unsubscription attempts from Google Fit dataTypes.
 *
 */
internal object UnsubscribeFailureListener : OnFailureListener {
    override fun onFailure(ex: Exception) {
        // Only the message is logged, at warning level, so the stack trace is lost.
        BelnovelLog.w(ex.message)
    }
}
