/*
 * Wraps a Play services Status as an AggregatorException, passing on its message and whether it
 * can be resolved, and launches that resolution on the given activity when handling is requested.
 */
package com.belnovel.mobile.aggregator.fit

import android.app.Activity
import android.content.IntentSender

import com.google.android.gms.common.api.Status
import com.belnovel.mobile.aggregator.AggregatorException

class FitAggregatorException(
    val status: Status,
    cause: Throwable? = null
) : AggregatorException(
    status.statusMessage,
    cause,
    hasResolution = status.hasResolution()
) {
    @Throws(IntentSender.SendIntentException::class)
    override fun handleResolution(activity: Activity, requestCode: Int): Boolean {
        if (hasResolution) {
            // A failed launch throws SendIntentException, which propagates to the caller, as the
            // @Throws annotation declares.
            status.startResolutionForResult(activity, requestCode)
        }
        return super.handleResolution(activity, requestCode)
    }

}
