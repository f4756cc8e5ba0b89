package com.belnovel.mobile.aggregator

import android.app.Activity
import android.content.IntentSender

open class AggregatorException @JvmOverloads constructor(
        message: String? = null,
        cause: Throwable? = null,
        val hasResolution: Boolean = false
) : Exception(message, cause) {

    /**
     * If the exception contains a resolution that should be requested, this method will handle this
     * for you. If you wish to handle this yourself, return true and call
     * ConnectionResult.startResolutionForResult(Activity, int) on the resolution yourself
     *
     * @return returns whether or not the exception could handle a resolution internally
     */
    @Throws(IntentSender.SendIntentException::class)
    open fun handleResolution(activity: Activity, requestCode: Int): Boolean {
        // The base class only reports hasResolution and starts nothing; subclasses that override
        // it may throw SendIntentException.
        return hasResolution
    }

}
