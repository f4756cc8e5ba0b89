/*
 * Resumes the SDK when an ApplicationMaximizingEvent arrives, but only from the PAUSED state; the
 * event bus invokes the handler on the main thread.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService

class ApplicationMaximizingEventHandler(private val stateService: StateService) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMaximizingEvent) {
        Log.logger.info("Application is maximizing.")
        // Any other state, such as STARTING or STARTED, is left unchanged and only logged at debug
        // level.
        if (stateService.state == State.PAUSED) {
            Log.logger.info("Resuming library.")
            // A failed resume is logged and swallowed, so the exception never propagates back into
            // the event bus.
            try {
                stateService.resume()
            } catch (e: Exception) {
                Log.logger.error("Failed resuming the SDK.", e)
            }
        } else {
            Log.logger.debug("Will not resume the library since its not paused. State is ${stateService.state}")
        }
    }
}
