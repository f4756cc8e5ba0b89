/*
 * Gives EventBusService the main and current Android loopers, and posts runnables to the main
 * thread through a Handler on the main looper.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import android.os.Handler
import android.os.Looper

class LooperProvider {
    val mainThreadHandler: Lazy<Handler>
        get() = lazy { Handler(mainThreadLooper) }

    val mainThreadLooper: Looper
        get() = Looper.getMainLooper()

    val myLooper: Looper?
        get() = Looper.myLooper()

    fun postOnMainThreadHandler(runnable: Runnable) {
        mainThreadHandler.value.post(runnable)
    }
}
